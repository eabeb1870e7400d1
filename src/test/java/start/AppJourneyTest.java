/*
 * Runs the whole path by feeding each screen the intent the previous one started. open builds
 * whichever activity an intent names. askAndComeBack does the permission round trip and returns
 * the next screen's intent. type taps key ids found under a given view root. Each permission is
 * granted just before its settings page returns, so the screen sees it on return. The PIN screen's
 * own result code is handed back to the settings screen, which starts LockScreenService. The
 * created service then answers screen-off by opening PinLockScreenActivity, where the same PIN
 * finishes the lock.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.syreza.pin.lockscreen.free.PinLockScreenActivity;
import com.syreza.pin.lockscreen.free.R;
import com.syreza.pin.lockscreen.free.service.LockScreenService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * A new user's way from the launcher: splash, both permission screens, the settings screen, a PIN
 * set twice, then the service locking on screen-off and the PIN unlocking.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJourneyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity that intent names, as the system would. */
    private static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component; asSubclass fails at once if it is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // idle(0) runs only tasks that are already due, such as those posted during creation.
        idle(0);
        return activity;
    }

    /** Taps the button that asks for a permission, grants nothing more and comes back from settings. */
    private static Intent askAndComeBack(Activity screen, int button) {
        screen.findViewById(button).performClick();
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Clearing here leaves only the activity the screen starts after the result.
        shadowOf(screen).clearNextStartedActivities();
        shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, null);
        // A second of looper time lets the screen's delayed work run before its started activity
        // is read.
        idle(1000);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Keys are looked up under the given root, so the same ids work on both the PIN-setting and
     * the lock screen.
     */
    private static void type(View keypad, int... keys) {
        for (int key : keys) {
            keypad.findViewById(key).performClick();
        }
    }

    @Test
    public void fromLauncherToLockAndUnlock() throws Exception {
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        splash.findViewById(R.id.button_next).performClick();
        // Lets the splash's ad show and its follow-up start run before the started intent is read.
        idle(0);
        Activity overlay = open(shadowOf(splash).getNextStartedActivity());

        ShadowSettings.setCanDrawOverlays(true);
        Activity notificationAccess = open(askAndComeBack(overlay, R.id.getStartedBtn));
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + app.getPackageName() + ".service.LockNotificationListening");
        Activity settings = open(askAndComeBack(notificationAccess, R.id.getStartedBtn2));

        settings.findViewById(R.id.screenLockPinBar).performClick();
        Intent pinRequest = shadowOf(settings).getNextStartedActivityForResult().intent;
        Activity setPin = open(pinRequest);
        type(setPin.getWindow().getDecorView(), R.id.one, R.id.three, R.id.five, R.id.seven);
        idle(350);
        type(setPin.getWindow().getDecorView(), R.id.one, R.id.three, R.id.five, R.id.seven);
        assertTrue(setPin.isFinishing());
        // Forwards the result code the PIN screen actually set, instead of assuming RESULT_OK.
        shadowOf(settings).receiveResult(pinRequest, shadowOf(setPin).getResultCode(), null);
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The service is created directly, so it exists when the screen-off broadcast is sent.
        Robolectric.buildService(LockScreenService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(0);
        PinLockScreenActivity lock = (PinLockScreenActivity) open(shadowOf(app).getNextStartedActivity());
        ((ViewPager) lock.rootLayout.findViewById(R.id.myViewPager)).setCurrentItem(0);
        type(lock.rootLayout, R.id.one, R.id.three, R.id.five, R.id.seven);
        assertTrue(lock.isFinishing());
        // Unlocking leaves the stored PIN as it was set during the journey.
        assertEquals("1357", PreferenceManager.getDefaultSharedPreferences(app).getString("_PinCode", null));
    }
}
