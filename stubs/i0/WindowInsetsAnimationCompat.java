// Stand-in for androidx's WindowInsetsAnimationCompat: a running insets animation, its type mask
// (8 = IME) and how far it has run.
package i0;

public final class WindowInsetsAnimationCompat {
    public final Impl a;

    public WindowInsetsAnimationCompat(int typeMask, float fraction) {
        this.a = new Impl(typeMask, fraction);
    }

    public static final class Impl {
        public final int typeMask;
        public float fraction;

        public Impl(int typeMask, float fraction) {
            this.typeMask = typeMask;
            this.fraction = fraction;
        }

        public final int c() {
            return typeMask;
        }

        /** Interpolated fraction, 0 to 1. */
        public final float b() {
            return fraction;
        }
    }
}
