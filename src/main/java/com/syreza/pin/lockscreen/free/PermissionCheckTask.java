/*
 * Checks, after the user returns from a settings page, whether the permission screen can move on.
 * Type 7 tests overlay permission; other types test notification-listener access through the
 * secure setting. On success it stores the screen's flag in its prefs, starts the next activity
 * and finishes the screen. On failure it changes nothing, so the screen stays up until the check
 * runs again.
 */
package com.syreza.pin.lockscreen.free;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * A permission screen's hideTask. Type 7 is PermissionScreen1 (overlay), any other type
 * PermissionScreen2 (notification access). When the permission is now granted it stores the
 * screen's flag, opens the next screen and finishes; otherwise the screen stays.
 */
public final class PermissionCheckTask implements Runnable {
    public final int type;
    public final Object screen;

    public PermissionCheckTask(int type, Object screen) {
        this.type = type;
        this.screen = screen;
    }

    /** True when this package is among the enabled notification listeners. */
    public static boolean hasNotificationAccess(Context context) {
        String enabledListeners = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
        // A null setting counts as no access. The test is a plain substring match of the package
        // name against the whole setting string.
        return enabledListeners != null && enabledListeners.contains(context.getPackageName());
    }

    @Override
    public final void run() {
        switch (type) {
            case 7:
                PermissionScreen1 screen1 = (PermissionScreen1) screen;
                if (Settings.canDrawOverlays(screen1)) {
                    // apply updates the in-memory preferences at once, so the next screen sees the
                    // flag even before it is written to disk.
                    screen1.prefs.edit().putBoolean("_first_Perm1", true).apply();
                    // Same order as the Splash: notification access next, unless already on.
                    Class<?> next = hasNotificationAccess(screen1) ? LockSettingPreference.class : PermissionScreen2.class;
                    screen1.startActivity(new Intent(screen1, next));
                    // Finishing takes the permission screen off the back stack, so pressing back
                    // on the next screen doesn't return to it.
                    screen1.finish();
                }
                break;
            default:
                PermissionScreen2 screen2 = (PermissionScreen2) screen;
                if (hasNotificationAccess(screen2)) {
                    // The screen's own flag key differs from the overlay screen's.
                    screen2.prefs.edit().putBoolean("second_Perm2", true).apply();
                    screen2.startActivity(new Intent(screen2, LockSettingPreference.class));
                    screen2.finish();
                }
                break;
        }
    }
}
