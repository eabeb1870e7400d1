package com.syreza.pin.lockscreen.free;

/**
 * Values shared by the screens: the lock-screen flag and the backgrounds.
 */
public final class Constant
{
    // True while the PIN pages run as the lock screen, false while a new PIN is set.
    public static boolean isLockScreen;

    // The lock-screen backgrounds; "bg_image" stores an index into it.
    public static final int[] backgrounds = {R.drawable.bg_0, R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3,
            R.drawable.bg_4, R.drawable.bg_5, R.drawable.bg_6, R.drawable.bg_7, R.drawable.bg_8, R.drawable.bg_9,
            R.drawable.bg_10, R.drawable.bg_11, R.drawable.bg_12, R.drawable.bg_13, R.drawable.bg_14,
            R.drawable.bg_15, R.drawable.bg_16, R.drawable.bg_17, R.drawable.bg_18, R.drawable.bg_19,
            R.drawable.bg_20, R.drawable.bg_21, R.drawable.bg_22, R.drawable.bg_23};
}
