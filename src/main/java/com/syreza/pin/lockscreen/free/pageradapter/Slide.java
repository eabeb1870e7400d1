/*
 * A plain TextView subclass. Its two-argument constructor lets a layout inflate it from XML
 * together with its attributes.
 */
package com.syreza.pin.lockscreen.free.pageradapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "slide to unlock" text on the lock screen's slide page (used in slider_view).
 */
public class Slide extends TextView {
    public Slide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
