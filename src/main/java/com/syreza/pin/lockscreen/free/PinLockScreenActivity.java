/*
 * Shows the PIN lock screen by adding its layout as a separate window through the WindowManager,
 * on top of other apps. onCreate chooses the window type and flags by platform version, inflates
 * the layout into rootLayout and sets up the swipe pager bound to lockHost. It also sets up the
 * clock fonts, an optional unlock sound and a banner ad. onResume starts a once-a-minute clock
 * receiver and onPause unregisters it, also pausing the banner and bringing the task back to the
 * front unless LockNotificationListening.allowLeave is set. onDestroy removes the window and
 * writes MyApplication.lockActive from unlockFlag.
 */
package com.syreza.pin.lockscreen.free;

import android.app.ActivityManager;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syreza.pin.lockscreen.free.service.LockNotificationListening;

import base.BaseActivity;

import app.lockscreen.listeners.AdSizeLayoutListener;

import receivers.TimeTickReceiver;

import helpers.ClockUpdater;
import lock.PinLockHost;

import ads.BannerView;
import ads.BaseBannerView;

import java.util.Random;

import pinlock.keypad.SlideUnlockPagerAdapter;

import settings.SettingsHelper;

public class PinLockScreenActivity extends BaseActivity
{
    /**
     * Set in onCreate so that other code can reach the running lock screen.
     */
    public static PinLockScreenActivity instance;
    public WindowManager windowManager;
    /**
     * Created only when the "_Sound" preference is true, which is its default, so it can be null;
     * onDestroy checks for null before releasing it.
     */
    public MediaPlayer unlockSound;
    public RelativeLayout rootLayout;
    /**
     * Reset to 0 in onCreate; within this class it is read only in onDestroy, where 0 leaves
     * lockActive true and any other value sets it false.
     */
    public int unlockFlag = 0;
    /**
     * Null until the first onResume, which creates and registers a new receiver each time; onPause
     * unregisters it.
     */
    public TimeTickReceiver timeTickReceiver;
    public SlideUnlockPagerAdapter pagerAdapter;
    public ImageView backgroundView;
    public BannerView adView;
    public FrameLayout adContainer;
    public boolean active = false;
    public TextView timeView;
    public TextView dateView;
    /**
     * Passed to the pager adapter built in onCreate, so the keypad pages and this activity share
     * the same host.
     */
    public final PinLockHost lockHost = new PinLockHost(10, this);

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        WindowManager.LayoutParams layoutParams;
        super.onCreate(savedInstanceState);
        int i = Build.VERSION.SDK_INT;
        // Overlay window type and flags depend on the platform version.
        if (i <= 24 && i >= 23)
        {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_TOAST, WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        }
        else if (i == 26)
        {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        }
        else if (i >= 27)
        {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        }
        else
        {
            // Reached for API levels below 23 and also for 25, which matches neither the 23–24
            // branch nor the 26 branch; for example, SDK_INT 25 gets TYPE_SYSTEM_ERROR with
            // show-when-locked and dismiss-keyguard.
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        }
        if (i >= 28)
        {
            // On API 28 and above, the short-edges cutout mode is OR-ed in so the lock window can
            // extend into a display cutout.
            layoutParams.layoutInDisplayCutoutMode |= WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        this.windowManager = (WindowManager) getApplicationContext().getSystemService("window");
        this.rootLayout = new RelativeLayout(getBaseContext());
        // The same parameters go to the activity window and to the root view added below; the UI
        // lives in that added view, so onDestroy must remove it or it would stay on screen.
        getWindow().setAttributes(layoutParams);
        getWindow().setNavigationBarColor(Color.BLACK);
        View.inflate(this, R.layout.activity_main, this.rootLayout);
        this.windowManager.addView(this.rootLayout, layoutParams);
        // SetPinCodeActivity sets this same flag to false, so it reflects which of the two screens
        // was created last.
        Constant.isLockScreen = true;
        getSharedPreferences("SettingPreference", MODE_PRIVATE);
        this.backgroundView = (ImageView) this.rootLayout.findViewById(R.id.zipImageView1);
        // The stored "bg_image" value, 0 when unset, indexes Constant.backgrounds directly; a
        // value outside that array would throw here.
        this.backgroundView.setBackgroundResource(Constant.backgrounds[PreferenceManager.getDefaultSharedPreferences(this).getInt("bg_image", 0)]);
        instance = this;
        this.unlockFlag = 0;
        this.pagerAdapter = new SlideUnlockPagerAdapter(this, this.lockHost);
        ViewPager viewPager = (ViewPager) this.rootLayout.findViewById(R.id.myViewPager);
        viewPager.setAdapter(this.pagerAdapter);
        // Opens on page index 1, so page 0 sits one swipe to the left.
        viewPager.setCurrentItem(1);
        Typeface timeTypeface = Typeface.createFromAsset(getAssets(), "arrow_time.ttf");
        Typeface dateTypeface = Typeface.createFromAsset(getAssets(), "arrow_date.ttf");
        this.timeView = (TextView) this.rootLayout.findViewById(R.id.tvTime);
        this.dateView = (TextView) this.rootLayout.findViewById(R.id.tvDate);
        this.timeView.setTypeface(timeTypeface);
        this.dateView.setTypeface(dateTypeface);
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("_Sound", true))
        {
            this.unlockSound = MediaPlayer.create(this, R.raw.unlock_sound);
        }
        this.adContainer = (FrameLayout) this.rootLayout.findViewById(R.id.ad_view_container);
        this.adView = new BannerView(this);
        this.adContainer.addView(this.adView);
        this.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this));
        // Immersive-sticky mode makes the hidden navigation bar hide again after the user reveals
        // it with a swipe.
        this.rootLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        try
        {
            // The whole teardown sits in one try block, so if removing the window throws, the
            // banner and sound release below are skipped.
            if (this.unlockFlag == 0)
            {
                MyApplication.lockActive = true;
            }
            else
            {
                MyApplication.lockActive = false;
            }
            this.windowManager.removeView(this.rootLayout);
            this.rootLayout.removeAllViews();
            BaseBannerView bannerView = this.adView;
            if (bannerView != null)
            {
                bannerView.destroy();
            }
            MediaPlayer mediaPlayer = this.unlockSound;
            if (mediaPlayer != null)
            {
                mediaPlayer.release();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent)
    {
        // The back key is swallowed while locked.
        if (i != KeyEvent.KEYCODE_BACK)
        {
            return super.onKeyDown(i, keyEvent);
        }
        // Returning false without calling super means the default back handling, which would
        // finish the activity, never runs.
        return false;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        BaseBannerView bannerView = this.adView;
        if (bannerView != null)
        {
            bannerView.pause();
        }
        // Set to true on every pause, whatever unlockFlag holds; only onDestroy can set it to
        // false.
        MyApplication.lockActive = true;
        TimeTickReceiver receiver = this.timeTickReceiver;
        if (receiver != null)
        {
            // The field is not cleared here; the next onResume replaces it, so each resume/pause
            // pair registers and unregisters exactly one receiver.
            unregisterReceiver(receiver);
        }
        // Bring the lock screen back to the front unless leaving is allowed.
        if (!LockNotificationListening.allowLeave)
        {
            ((ActivityManager) getApplicationContext().getSystemService("activity")).moveTaskToFront(getTaskId(), 0);
        }
    }

    @Override
    public final void onResume()
    {
        BaseBannerView bannerView = this.adView;
        if (bannerView != null)
        {
            bannerView.resume();
        }
        // Fills in the time and date at once, because TIME_TICK only arrives at minute boundaries
        // and the views would otherwise wait up to a minute.
        new ClockUpdater(this.timeView, this.dateView, 12).update();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.TIME_TICK");
        this.timeTickReceiver = new TimeTickReceiver(this.timeView, this.dateView);
        registerReceiver(this.timeTickReceiver, intentFilter);
        if (SettingsHelper.isSystemLockEnabled(this))
        {
            // nextInt(23) + 1 gives 1 to 23, so index 0 is never picked here and
            // Constant.backgrounds must hold at least 24 entries.
            this.backgroundView.setBackgroundResource(Constant.backgrounds[new Random().nextInt(23) + 1]);
        }
        // Set again before super.onResume, mirroring onPause, so the flag is true while the lock
        // screen is shown.
        MyApplication.lockActive = true;
        super.onResume();
    }
}
