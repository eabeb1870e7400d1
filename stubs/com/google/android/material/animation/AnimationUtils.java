// Stand-in for Material's AnimationUtils.lerp.
package com.google.android.material.animation;

public final class AnimationUtils {
    /** The point at fraction of the way from startValue to endValue. */
    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + fraction * (endValue - startValue);
    }
}
