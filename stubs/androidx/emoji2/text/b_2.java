// Stand-in for androidx's display-cutout helper: sets a window LayoutParams' layoutInDisplayCutoutMode.
package androidx.emoji2.text;

import android.view.WindowManager;

public class b_2 {
    /** Lets the window reach into the cutout on the short edges. */
    public static void v(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void w(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
