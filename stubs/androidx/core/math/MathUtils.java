// Stand-in for androidx's MathUtils.
package androidx.core.math;

public final class MathUtils {
    /** The value, kept between min and max. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }
}
