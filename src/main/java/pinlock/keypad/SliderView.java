/*
 * A RelativeLayout subclass with only the context constructor and no behaviour of its own; the
 * lock screen's pages are told apart by this type.
 */
package pinlock.keypad;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The lock screen's "slide to unlock" page; SlideUnlockPagerAdapter fills it from slider_view.
 */
public final class SliderView extends RelativeLayout {
    public SliderView(Context context) {
        super(context);
    }
}
