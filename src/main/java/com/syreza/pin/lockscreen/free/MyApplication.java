/*
 * Application subclass holding two process-wide static boolean flags, both false at start.
 */
package com.syreza.pin.lockscreen.free;

import android.app.Application;

public class MyApplication extends Application {
    public static boolean lockActive;
    public static boolean modeFlag;
}
