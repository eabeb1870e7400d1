// Stand-in for androidx's WindowInsetsAnimationCompat: a running insets animation, its type mask
// (8 = IME) and how far it has run.
package androidx.core.view;

public final class WindowInsetsAnimationCompat {
    public final int typeMask;
    public float fraction;

    public WindowInsetsAnimationCompat(int typeMask, float fraction) {
        this.typeMask = typeMask;
        this.fraction = fraction;
    }

    public int getTypeMask() {
        return typeMask;
    }

    /** Interpolated fraction, 0 to 1. */
    public float getInterpolatedFraction() {
        return fraction;
    }
}
