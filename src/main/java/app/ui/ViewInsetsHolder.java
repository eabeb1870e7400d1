/*
 * Holds inset offsets for one view and slides it along with IME inset animations: applyInsets
 * moves translationY from offset toward 0 as the animation's interpolated fraction runs from 0 to
 * 1.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import com.google.android.material.animation.AnimationUtils;

public final class ViewInsetsHolder {
    public int lastOffset;
    public int offset;
    public WindowInsets windowInsets;
    public final View view;
    public final int[] location = new int[2];

    public ViewInsetsHolder(View view) {
        this.view = view;
    }

    public final void applyInsets(WindowInsetsCompat windowInsetsCompat, List list) {
        // Only the first animation whose mask includes the IME type is used, since the loop breaks
        // after it; with no such animation the view stays where it is.
        for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) list) {
            // type mask 8 selects the IME insets
            if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                // For example, offset 200 at fraction 0.25 gives lerp(200, 0, 0.25) = 150.
                float f = AnimationUtils.lerp(this.offset, 0, animation.getInterpolatedFraction());
                this.view.setTranslationY(f);
                break;
            }
        }
    }
}
