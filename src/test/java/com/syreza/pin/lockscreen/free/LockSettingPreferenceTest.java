/*
 * Robolectric tests for the LockSettingPreference screen. Each test calls open() to build a fresh
 * activity. It then taps rows through click(), which returns the activity that tap started, and
 * checks the results: stored preferences, the on/off icon resource read by icon(), toasts, and
 * service starts or stops recorded on the application shadow. Tests that need a starting state set
 * preferences or SettingsHelper before open(), because the screen reads them while it is created.
 * open() must run before click() or icon(), since both use the field a.
 */
package com.syreza.pin.lockscreen.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.syreza.pin.lockscreen.free.arrow_theme.Arrow_ThemeCollection;
import com.syreza.pin.lockscreen.free.service.LockScreenService;

import j2.AdSize;
import j2.BannerAdView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import settings.SettingsHelper;

@RunWith(RobolectricTestRunner.class)
public class LockSettingPreferenceTest {
    private Application app;
    private SharedPreferences prefs;
    /**
     * Activity under test; null until open() runs in a test.
     */
    private LockSettingPreference a;

    @Before
    public void setUp() {
        // Static flag that openingLoadsBannerReviewsAndStartsService sets to true. Resetting it
        // keeps each test's service-start checks independent of run order.
        LockScreenService.isRunning = false;
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    private void open() {
        // setup() runs the activity through create, start and resume. Views are therefore
        // inflated, and any service start made during creation has already happened before the
        // test asserts.
        a = Robolectric.buildActivity(LockSettingPreference.class).setup().get();
    }

    /** Clicks a row and returns the activity it started, if any. */
    private Intent click(int id) {
        a.findViewById(id).performClick();
        // Takes the entry off the shadow's queue. It is null when the tap starts nothing, as when
        // the PIN lock is turned off.
        return shadowOf(a).getNextStartedActivity();
    }

    private int icon(int id) {
        // Reads the image view's private mResource field, which holds the id given to
        // setImageResource. The test can then compare drawable resource ids instead of Drawable
        // objects.
        return (int) ReflectionHelpers.getField(a.findViewById(id), "mResource");
    }

    private void assertService(Intent intent) {
        // Checks only the target class, not the intent's action or extras.
        assertEquals(LockScreenService.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void pinLockCancelOnAndOff() {
        // Preset to true so the check after the OK result can show that a PIN result leaves this
        // flag alone.
        SettingsHelper.setSystemLockEnabled(app, true);
        open();
        assertEquals(R.drawable.of, icon(R.id.lock_off_on_pin));
        Intent pin = click(R.id.screenLockPinBar);
        assertEquals(SetPinCodeActivity.class.getName(), pin.getComponent().getClassName());
        // Cancel path: a toast appears and PinCodeLockScreen stays false.
        shadowOf(a).receiveResult(pin, Activity.RESULT_CANCELED, null);
        assertEquals("No Pin Selected.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("PinCodeLockScreen", false));

        pin = click(R.id.screenLockPinBar);
        // OK path: both flags are stored, the icon turns on and the lock service is started.
        shadowOf(a).receiveResult(pin, Activity.RESULT_OK, null);
        assertTrue(prefs.getBoolean("PinCodeLockScreen", false));
        assertTrue(prefs.getBoolean("LockScreenUnlock", false));
        assertEquals(R.drawable.on, icon(R.id.lock_off_on_pin));
        assertService(shadowOf(app).getNextStartedService());
        // The PIN result is not taken for a theme pick.
        assertTrue(SettingsHelper.isSystemLockEnabled(app));

        // A tap while the lock is on turns it off at once. It starts no activity, clears both
        // flags and stops the service.
        assertNull(click(R.id.screenLockPinBar));
        assertFalse(prefs.getBoolean("PinCodeLockScreen", true));
        assertFalse(prefs.getBoolean("LockScreenUnlock", true));
        assertEquals(R.drawable.of, icon(R.id.lock_off_on_pin));
        assertService(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void changePinWithLockOn() {
        // The change-PIN row acts only with the lock already on, so the flag is written before the
        // screen is created.
        prefs.edit().putBoolean("PinCodeLockScreen", true).commit();
        open();
        Intent pin = click(R.id.changePinKeyBar);
        assertEquals(SetPinCodeActivity.class.getName(), pin.getComponent().getClassName());
        shadowOf(a).receiveResult(pin, Activity.RESULT_OK, null);
        assertEquals("Your Pin Code Changed Now..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundToggles() {
        open();
        // With "_Sound" unset the row starts on. Each tap flips the stored value and the icon
        // together.
        assertEquals(R.drawable.on, icon(R.id.sound_off_on));
        click(R.id.soundBar);
        assertFalse(prefs.getBoolean("_Sound", true));
        assertEquals(R.drawable.of, icon(R.id.sound_off_on));
        click(R.id.soundBar);
        assertTrue(prefs.getBoolean("_Sound", false));
        assertEquals(R.drawable.on, icon(R.id.sound_off_on));
    }

    @Test
    public void randomBackgroundToggles() {
        SettingsHelper.setSystemLockEnabled(app, true);
        open();
        assertEquals(R.drawable.on, icon(R.id.autochangebg_off_on));
        // The random-background row is stored through SettingsHelper's system-lock flag, so that
        // flag is what the test reads back.
        click(R.id.autochangebg);
        assertFalse(SettingsHelper.isSystemLockEnabled(app));
        assertEquals(R.drawable.of, icon(R.id.autochangebg_off_on));
        click(R.id.autochangebg);
        assertTrue(SettingsHelper.isSystemLockEnabled(app));
        assertEquals(R.drawable.on, icon(R.id.autochangebg_off_on));
    }

    @Test
    public void themePickTurnsRandomOff() {
        SettingsHelper.setSystemLockEnabled(app, true);
        open();
        Intent theme = click(R.id.changeback);
        assertEquals(Arrow_ThemeCollection.class.getName(), theme.getComponent().getClassName());
        // Back from the grid without a pick: nothing changes.
        shadowOf(a).receiveResult(theme, Activity.RESULT_CANCELED, null);
        // Robolectric resets toasts between tests, so null here means the cancelled theme result
        // showed no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(SettingsHelper.isSystemLockEnabled(app));

        // An empty result intent is enough. An OK result shows the toast and turns random
        // background off.
        shadowOf(a).receiveResult(theme, Activity.RESULT_OK, new Intent());
        assertEquals("Screen Lock Theme Changed.", ShadowToast.getTextOfLatestToast());
        assertFalse(SettingsHelper.isSystemLockEnabled(app));
        assertEquals(R.drawable.of, icon(R.id.autochangebg_off_on));
        // The theme result is not taken for a PIN.
        assertFalse(prefs.getBoolean("PinCodeLockScreen", false));
        // A theme pick starts no service, unlike an OK PIN result.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void defaultLockShareAndPrivacy() {
        open();
        // The default-lock row asks the system for its new-password screen.
        assertEquals("android.app.action.SET_NEW_PASSWORD", click(R.id.default_lock).getAction());
        Intent chooser = click(R.id.shareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text is carried by the inner intent that the chooser wraps in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(a.getString(R.string.app_name)));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        assertEquals(Intent.ACTION_VIEW, click(R.id.privacy).getAction());
        // No app to open the page: nothing starts and the screen stays.
        shadowOf(app).checkActivities(true);
        assertNull(click(R.id.privacy));
        assertFalse(a.isFinishing());
    }

    @Test
    public void batteryPopupShowsAndHides() {
        open();
        View popup = a.findViewById(R.id.batteryInfoTips);
        assertEquals(View.GONE, popup.getVisibility());
        // Each button is tried in turn, and the popup is reopened on every pass.
        for (int button : new int[] {R.id.allowBtn, R.id.denyBtn}) {
            click(R.id.batteryOptiBar);
            assertEquals(View.VISIBLE, popup.getVisibility());
            click(button);
            assertEquals(View.GONE, popup.getVisibility());
        }
    }

    @Test
    public void backShowsExitDialog() {
        open();
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "No" closes only the dialog; "Yes" also finishes the activity.
        dialog.findViewById(R.id.unSaveNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.unSaveYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void openingLoadsBannerReviewsAndStartsService() {
        prefs.edit().putBoolean("LockScreenUnlock", true).commit();
        open();
        // The banner is expected as the first child of adLayoutSetting. The test checks its size,
        // its unit id from resources, and that a request was passed to it.
        BannerAdView banner = (BannerAdView) ((ViewGroup) a.findViewById(R.id.adLayoutSetting)).getChildAt(0);
        assertSame(AdSize.BANNER, banner.adSize);
        assertEquals(a.getString(R.string.banner_id), banner.adUnitId);
        assertNotNull(banner.request);
        assertService(shadowOf(app).getNextStartedService());

        // With the service marked running, reopening the screen must not start it again.
        LockScreenService.isRunning = true;
        open();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
