/*
 * Wraps two booleans kept in the default shared preferences. Each reads as false until it has been
 * written.
 */
package settings;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes the lock settings kept in the default shared preferences.
 */
public final class SettingsHelper {
    /** Key of the "change the lock background at random" setting. */
    private static final String RANDOM_BACKGROUND = "RandomBackground";

    /** Whether the PIN lock is on ("LockScreenUnlock", written when it is turned on or off). */
    public static boolean isLockEnabled(Context context) {
        // LockScreenService calls this on every screen-off, so the value must stay in the default
        // preferences under this key.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("LockScreenUnlock", false);
    }

    /** Whether the lock screen picks its background at random (off when never set). */
    public static boolean isSystemLockEnabled(Context context) {
        // Reads the same key that setSystemLockEnabled writes.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(RANDOM_BACKGROUND, false);
    }

    /** Stores the random background setting. */
    public static void setSystemLockEnabled(Context context, Boolean enabled) {
        // enabled must not be null: putBoolean takes a primitive, and unboxing null throws
        // NullPointerException.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(RANDOM_BACKGROUND, enabled).apply();
    }
}
