/*
 * Robolectric tests of the lock flow, with PIN 2580 stored before each test. They cover the
 * service's screen-off handling, the lock screen's background, clock and pages, the random
 * background range, PIN entry with sound, vibration and the back key, banner sizing, and starting
 * the service after a package update. The helpers drain the main looper after broadcasts and
 * launches, so queued work has finished before anything is asserted.
 */
package com.syreza.pin.lockscreen.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import androidx.viewpager.widget.ViewPager;
import app.lockscreen.listeners.AdSizeLayoutListener;
import com.syreza.pin.lockscreen.free.service.LockScreenService;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import pinlock.keypad.*;
import settings.SettingsHelper;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(app).edit();

    @Before
    public void setUp() {
        // commit writes synchronously, so the PIN is in place before any activity reads it.
        prefs.putString("_PinCode", "2580").commit();
    }

    void idle() {
        // Runs everything queued on the main looper, including broadcast deliveries and posted
        // tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void send(Intent intent) {
        app.sendBroadcast(intent);
        idle();
    }

    ActivityController<PinLockScreenActivity> launch() {
        // setup takes the activity through create, start, resume and becoming visible; idle then
        // lets posted startup work finish.
        ActivityController<PinLockScreenActivity> c = Robolectric.buildActivity(PinLockScreenActivity.class).setup();
        idle();
        return c;
    }

    ViewPager pager(PinLockScreenActivity a) {
        return a.rootLayout.findViewById(R.id.myViewPager);
    }

    /** Turns to the keypad page, then clicks the keys. */
    PinEntryView type(PinLockScreenActivity a, int... keys) {
        // Page 0 is the keypad, while the lock screen opens on page 1, so the helper turns the
        // pager first.
        pager(a).setCurrentItem(0);
        PinEntryView pin = (PinEntryView) a.pagerAdapter.pages.get(0);
        for (int key : keys) {
            pin.findViewById(key).performClick();
        }
        return pin;
    }

    @Test
    public void serviceShowsLockScreenOnScreenOffWhileRunningAndLockOn() {
        // LockScreenUnlock is the key SettingsHelper.isLockEnabled reads.
        prefs.putBoolean("LockScreenUnlock", true).commit();
        ServiceController<LockScreenService> c = Robolectric.buildService(LockScreenService.class).create();
        assertTrue(LockScreenService.isRunning);
        // On API 26 and up, onCreate calls startForeground, so a foreground notification is
        // recorded.
        assertNotNull(shadowOf(c.get()).getLastForegroundNotification());
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PinLockScreenActivity.class.getName(), started.getComponent().getClassName());
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // With the lock off, the still-registered receiver starts nothing.
        prefs.putBoolean("LockScreenUnlock", false).commit();
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The lock is back on before destroy, so the last check shows that unregistering, not the
        // setting, stops the start.
        prefs.putBoolean("LockScreenUnlock", true).commit();
        c.destroy();
        assertFalse(LockScreenService.isRunning);
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void showsChosenBackgroundClockAndSlidePage() {
        // With random background off, its default, index 5 selects Constant.backgrounds[5].
        prefs.putInt("bg_image", 5).commit();
        PinLockScreenActivity a = launch().get();
        assertEquals(Constant.backgrounds[5], shadowOf(a.backgroundView.getBackground()).getCreatedFromResId());
        // Clearing the views first shows that the tick broadcast filled them, not the initial
        // layout.
        a.timeView.setText("");
        a.dateView.setText("");
        send(new Intent(Intent.ACTION_TIME_TICK));
        // Matches the fixed 12-hour format, such as 9:05 PM, with no leading zero on the hour.
        assertTrue(a.timeView.getText().toString().matches("(1[0-2]|[1-9]):[0-5]\\d [AP]M"));
        assertEquals(new SimpleDateFormat("EEEE, MMMM d").format(new Date()), a.dateView.getText().toString());
        // The pager starts on page 1, the slide page.
        assertEquals(1, pager(a).current);
        assertTrue(a.pagerAdapter.pages.get(0) instanceof PinEntryView);
        assertTrue(a.pagerAdapter.pages.get(1) instanceof SliderView);
    }

    @Test
    public void randomBackgroundDrawsFromIndexes1To23() {
        // The test expects each pause and resume to pick a background again. With 60 rounds over
        // 23 choices, seeing a single value every time is very unlikely.
        SettingsHelper.setSystemLockEnabled(app, true);
        ActivityController<PinLockScreenActivity> c = launch();
        List<Integer> allowed = new ArrayList<>();
        // Index 0 is left out: a random pick must come from indexes 1 to 23.
        for (int i = 1; i < 24; i++) {
            allowed.add(Constant.backgrounds[i]);
        }
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            c.pause().resume();
            seen.add(shadowOf(c.get().backgroundView.getBackground()).getCreatedFromResId());
        }
        assertTrue(allowed.containsAll(seen));
        assertTrue(seen.size() > 1);
    }

    @Test
    public void storedPinPlaysSoundAndUnlocks() {
        // Robolectric's MediaPlayer needs media info for a source before it can prepare, so an
        // empty MediaInfo is supplied for every source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<PinLockScreenActivity> c = launch();
        PinLockScreenActivity a = c.get();
        // Keys 2, 5, 8 and 0 match the PIN stored in setUp.
        type(a, R.id.two, R.id.five, R.id.eight, R.id.zero);
        assertTrue(a.unlockSound.isPlaying());
        assertTrue(a.isFinishing());
        // Running the rest of the lifecycle shows that destroying the activity clears
        // MyApplication.lockActive.
        c.pause().stop().destroy();
        assertFalse(MyApplication.lockActive);
    }

    @Test
    public void wrongPinClearsAndVibratesSoundOffUnlocksBackIgnored() {
        // With _Sound false, no unlock sound is created at all.
        prefs.putBoolean("_Sound", false).commit();
        PinLockScreenActivity a = launch().get();
        assertNull(a.unlockSound);
        // Both back down and back up are sent, and the activity must still stay open.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(a.isFinishing());
        PinEntryView pin = type(a, R.id.one, R.id.two, R.id.three, R.id.four);
        // A wrong PIN vibrates for 100 ms and empties all four boxes.
        assertEquals(100, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals("", "" + pin.passcodeBox1.getText() + pin.passcodeBox2.getText()
                + pin.passcodeBox3.getText() + pin.passcodeBox4.getText());
        assertFalse(a.isFinishing());
        // The correct PIN still unlocks after a wrong attempt.
        type(a, R.id.two, R.id.five, R.id.eight, R.id.zero);
        assertTrue(a.isFinishing());
    }

    @Test
    public void bannerSizedFromContainerWidthAndLoadedOnce() {
        PinLockScreenActivity a = launch().get();
        ads.BannerView ad = a.adView;
        // First layout: container 320 dp wide on a 470 dp high screen (cap 15% = 71).
        assertEquals(320, ad.adSize.width);
        // At 320 dp, scaling from 320x50 gives exactly 50, under the 71 cap.
        assertEquals(50, ad.adSize.height);
        assertTrue(ad.adSize.anchored);
        // The first request is kept so a second layout pass can be checked not to load again.
        Object request = ad.request;
        assertNotNull(request);
        a.adContainer.requestLayout();
        idle();
        assertSame(request, ad.request);
        // {width, height}: scaled from 320x50, cap 71, 68, scaled from 468x60, floor 50, and on a
        // 300 dp high screen the floor 50 wins over the cap 45.
        int[][] cases = {{360, 56}, {728, 71}, {500, 68}, {540, 69}, {200, 50}, {360, 50}};
        for (int i = 0; i < cases.length; i++) {
            if (i == 5) {
                RuntimeEnvironment.setQualifiers("h300dp");
            }
            // active is cleared before each direct onGlobalLayout call, unlike the relayout above,
            // which kept the first request.
            a.active = false;
            a.adContainer.layout(0, 0, cases[i][0], 10);
            new AdSizeLayoutListener(a).onGlobalLayout();
            assertEquals(cases[i][0], ad.adSize.width);
            assertEquals(cases[i][1], ad.adSize.height);
        }
        // Below API 30, a container with no width yet takes the display's 320 dp.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        a.active = false;
        a.adContainer.layout(0, 0, 0, 10);
        new AdSizeLayoutListener(a).onGlobalLayout();
        // SDK_INT is restored right after the call, so only this one pass runs as API 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertEquals(320, ad.adSize.width);
    }

    @Test
    public void updateStartsServiceOnlyWhenLockOn() {
        // Robolectric registers the manifest's receiver by action only (a data intent would not
        // match), so the broadcast is handed to the registered receiver.
        Intent replaced = new Intent(Intent.ACTION_PACKAGE_REPLACED);
        BroadcastReceiver r = shadowOf(app).getReceiversForIntent(replaced).get(0);
        replaced.setData(Uri.parse("package:" + app.getPackageName()));
        r.onReceive(app, replaced);
        // With the lock off, the update broadcast starts no service.
        assertNull(shadowOf(app).getNextStartedService());
        prefs.putBoolean("LockScreenUnlock", true).commit();
        r.onReceive(app, replaced);
        // With the lock on, the same broadcast starts LockScreenService.
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
