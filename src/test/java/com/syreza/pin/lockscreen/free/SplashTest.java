/*
 * Tests for Splash: it gets consent, starts the ad SDK once through the AdsInitializer singleton,
 * loads an interstitial, and shows the next button once an ad is ready or five seconds have
 * passed. The button then opens the first screen still needed. build() uses the real launcher
 * intent. launchWithoutAds() marks ads as started before onCreate so the splash loads none, and
 * the test drives the ad outcome itself. nextDrawable reads the resource id behind the button
 * background, so its variant with or without an ad can be told apart.
 */
package com.syreza.pin.lockscreen.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

import adclient.AdsInitializer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.lockscreen.listeners.AdLoadListener;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void resetAds() {
        // The singleton's flags survive from test to test. Clearing them lets every test start the
        // SDK from scratch.
        AdsInitializer.getInstance().initializing = false;
        AdsInitializer.getInstance().initialized = false;
    }

    private ActivityController<Splash> build() {
        return Robolectric.buildActivity(Splash.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** A splash whose ads are marked started, so it loads none itself. */
    private Splash launchWithoutAds() {
        ActivityController<Splash> controller = build();
        // get() returns the activity before any lifecycle call, so the flag is already set when
        // onCreate reads it.
        controller.get().startedFlag.set(true);
        return controller.setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int nextDrawable(Splash s) {
        return shadowOf(s.nextButton.getBackground()).getCreatedFromResId();
    }

    private static String started(Splash s) {
        return shadowOf(s).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchGetsConsentStartsAdsAndLoadsInterstitial() {
        Splash s = build().setup().get();
        idle();
        // After one idle, consent is ready, the SDK is started, an ad is held, the button shows
        // its ad variant and the GIF is hidden.
        assertTrue(s.consentHelper.isReady());
        assertTrue(AdsInitializer.getInstance().initialized);
        assertNotNull(s.adManager);
        assertEquals(R.drawable.next_btn_ad, nextDrawable(s));
        assertEquals(View.INVISIBLE, s.splashGif.getVisibility());
        // The timeout leaves a loaded ad's button alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(R.drawable.next_btn_ad, nextDrawable(s));
    }

    private String nextThroughAd() {
        Splash s = build().setup().get();
        idle();
        s.nextButton.performClick();
        // With an ad loaded, a tap shows the ad first. The next activity starts only after the
        // looper runs, and by then adManager has been cleared and the splash is finishing.
        assertNull(shadowOf(s).getNextStartedActivity());
        idle();
        assertNull(s.adManager);
        assertTrue(s.isFinishing());
        return started(s);
    }

    @Test
    public void nextShowsAdThenOpensFirstScreenStillNeeded() {
        // Each call builds a new Splash. With no permissions it opens PermissionScreen1, with
        // overlay it opens PermissionScreen2, and with both it opens the settings screen.
        assertEquals(PermissionScreen1.class.getName(), nextThroughAd());
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(PermissionScreen2.class.getName(), nextThroughAd());
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + app.getPackageName() + ".service.LockNotificationListening");
        assertEquals(LockSettingPreference.class.getName(), nextThroughAd());
    }

    @Test
    public void loadFailureShowsPlainNextThatOpensAtOnce() {
        // Stored flags skip both permission screens though neither permission is granted.
        app.getSharedPreferences("PermissionPreference", 0).edit()
                .putBoolean("_first_Perm1", true).putBoolean("second_Perm2", true).commit();
        Splash s = launchWithoutAds();
        // A failed load through AdLoadListener leaves adManager null and shows the plain button,
        // whose tap opens the next screen with no ad.
        InterstitialAd.load(s, "bad-unit-id", new AdRequest(new AdRequest.Builder()), new AdLoadListener(s, 0));
        idle();
        assertNull(s.adManager);
        assertEquals(R.drawable.next_btn, nextDrawable(s));
        assertEquals(View.INVISIBLE, s.splashGif.getVisibility());
        s.nextButton.performClick();
        assertEquals(LockSettingPreference.class.getName(), started(s));
        assertTrue(s.isFinishing());
    }

    @Test
    public void timeoutWithNoAdShowsPlainNextAfterFiveSeconds() {
        // The 5 s count from onCreate; setup() itself moves the clock a few frames on.
        Splash s = launchWithoutAds();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        // No background has been set yet. nextDrawable would fail on null here, so the null is
        // checked directly.
        assertNull(s.nextButton.getBackground());
        assertEquals(View.VISIBLE, s.splashGif.getVisibility());
        // 4900 ms plus the frames setup() already advanced stays just under five seconds, and the
        // next 100 ms crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(R.drawable.next_btn, nextDrawable(s));
        assertEquals(View.INVISIBLE, s.splashGif.getVisibility());
    }

    @Test
    public void adsStartOnlyOncePerProcess() {
        Splash first = build().setup().get();
        idle();
        Splash second = build().setup().get();
        idle();
        assertNotNull(first.adManager);
        assertNotNull(second.adManager);
        // Exactly one SDK start message from two splashes means the second reused the started SDK,
        // yet still got its own adManager.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.equals("Initializing on calling thread")).count());
    }
}
