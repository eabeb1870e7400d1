// Stand-in for Material's TextInputLayout: only its collapsing hint text, whose expansion fraction
// the hint animation sets.
package com.google.android.material.textfield;

public class TextInputLayout {
    public final CollapsingText C0 = new CollapsingText();

    public static final class CollapsingText {
        /** 0 collapsed hint, 1 expanded. */
        public float expansionFraction;

        public final void k(float fraction) {
            expansionFraction = fraction;
        }
    }
}
