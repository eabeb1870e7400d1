/*
 * Tests for the two permission screens: PermissionScreen1 asks for overlay drawing and
 * PermissionScreen2 for notification-listener access. comeBack drives one round trip to the
 * settings page and back, leaving screen and asked set for the assertions that follow. On return a
 * screen moves on only when its permission is granted: it stores a flag in "PermissionPreference"
 * and finishes. Which screen opens next depends on whether notification access is already granted,
 * and grantNotificationAccess sets that by writing the secure setting.
 */
package com.syreza.pin.lockscreen.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    /**
     * Must equal the app's package. It builds both the expected data URI and the listener
     * component name.
     */
    static final String PKG = "com.syreza.pin.lockscreen.free";
    Activity screen;
    Intent asked;

    /**
     * Opens the screen, taps its button, checks the settings page asked for, comes back from it
     * and waits past hideTask; returns the class of the screen opened next, or null.
     */
    String comeBack(Class<? extends Activity> type, int button, String action) {
        screen = Robolectric.buildActivity(type).setup().get();
        screen.findViewById(button).performClick();
        asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(action, asked.getAction());
        // Empties the queue, so the activity read after returning is only what the screen starts
        // in response to the result.
        shadowOf(screen).clearNextStartedActivities();
        // Settings pages send back RESULT_CANCELED; only the permission state counts.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, null);
        // One second of main-looper time lets the screen's delayed work run before the test looks
        // for the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    boolean flag(String key) {
        // Mode 0 is MODE_PRIVATE; a key that was never written reads as false.
        return screen.getSharedPreferences("PermissionPreference", 0).getBoolean(key, false);
    }

    static void grantNotificationAccess() {
        // The value is a "package/class" component string naming the app's listener service.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners", PKG + "/" + PKG + ".service.LockNotificationListening");
    }

    @Test
    public void overlayGrantedStoresFlagAndMovesOn() {
        ShadowSettings.setCanDrawOverlays(true);
        String overlay = "android.settings.action.MANAGE_OVERLAY_PERMISSION";
        // Notification access is not granted yet, so the overlay screen leads to
        // PermissionScreen2.
        assertEquals(PermissionScreen2.class.getName(), comeBack(PermissionScreen1.class, R.id.getStartedBtn, overlay));
        assertEquals("package:" + PKG, asked.getDataString());
        assertTrue(flag("_first_Perm1"));
        assertTrue(screen.isFinishing());
        // With notification access already on, the settings screen comes next.
        grantNotificationAccess();
        assertEquals(LockSettingPreference.class.getName(), comeBack(PermissionScreen1.class, R.id.getStartedBtn, overlay));
    }

    @Test
    public void notificationAccessGrantedStoresFlagAndMovesOn() {
        grantNotificationAccess();
        assertEquals(LockSettingPreference.class.getName(), comeBack(PermissionScreen2.class, R.id.getStartedBtn2,
                "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        assertTrue(flag("second_Perm2"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notGrantedStays() {
        assertNull(comeBack(PermissionScreen1.class, R.id.getStartedBtn, "android.settings.action.MANAGE_OVERLAY_PERMISSION"));
        // Both the flag and finishing must stay false; either one being true fails the test.
        assertFalse(flag("_first_Perm1") || screen.isFinishing());
        assertNull(comeBack(PermissionScreen2.class, R.id.getStartedBtn2, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        assertFalse(flag("second_Perm2") || screen.isFinishing());
    }
}
