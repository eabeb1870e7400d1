// Stand-in for Material's AnimationUtils.lerp.
package z3;

public final class LerpUtils {
    /** The point at fraction of the way from from to to. */
    public static float lerp(float fraction, float from, float to) {
        return from + fraction * (to - from);
    }
}
