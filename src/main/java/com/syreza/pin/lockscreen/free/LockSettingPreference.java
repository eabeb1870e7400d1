/*
 * Settings screen for the PIN lock. It shows a banner ad and asks the review client for an in-app
 * review task. It wires each settings row to a LockSettingClickListener with its own action code
 * and, from API 23, sets up battery-optimisation controls. It restarts the lock service when the
 * lock is enabled but the service is not running, then sets the pin, sound and system-lock switch
 * images from stored values. Back press opens a confirm dialog, and the banner follows the
 * activity's pause, resume and destroy calls.
 */
package com.syreza.pin.lockscreen.free;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syreza.pin.lockscreen.free.service.LockScreenService;
import com.google.android.gms.common.api.Status;

import base.BaseActivity;

import app.lockscreen.listeners.ActivityResultHandler;
import app.lockscreen.listeners.ExitDialogClickListener;
import app.lockscreen.listeners.LockSettingClickListener;
import app.lockscreen.listeners.MultiActionClickListener;
import app.lockscreen.listeners.ReviewCallback;

import j2.AdRequestBuilder;
import j2.AdRequestSpec;
import j2.AdSize;
import j2.BannerAdControl;
import j2.BannerAdView;

import java.util.Locale;
import java.util.Objects;

import t2.PlayLogger;

import settings.SettingsHelper;

import x3.AdEvent;
import x3.TaskSource;

import f3.ReviewTaskResult;

import a5.ReviewErrorCodes;

import x4.ReviewManager;

import androidx.core.content.ContextCompat;

import y4.ReviewClient;

import z4.ReviewService;
import z4.ServiceTask;

public class LockSettingPreference extends BaseActivity {
    /**
     * Holds this activity once onCreate has run; it is null before that.
     */
    public LockSettingPreference context;
    public BannerAdView bannerAd;
    public LinearLayout popupLayout;
    public ImageView pinLockSwitch;
    public ImageView soundSwitch;
    public ImageView systemLockSwitch;
    /**
     * Both launchers are registered in the constructor because registerForActivityResult must be
     * called before the activity starts; each gets an ActivityResultHandler with its own code, 0
     * or 1.
     */
    public final ActivityResultLauncher themeLauncher;
    public final ActivityResultLauncher pinLauncher;

    public LockSettingPreference() {
        ActivityResultContracts.StartActivityForResult themeContract = new ActivityResultContracts.StartActivityForResult();
        this.themeLauncher = registerForActivityResult(themeContract, new ActivityResultHandler(this, 0));
        ActivityResultContracts.StartActivityForResult pinContract = new ActivityResultContracts.StartActivityForResult();
        this.pinLauncher = registerForActivityResult(pinContract, new ActivityResultHandler(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back does not close the screen directly; only
        // the listener on the dialog's unSaveYes button is left to act.
        final Dialog dialog = new Dialog(this);
        // The title is turned off before setContentView, which is when a feature can be requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_popup);
        // Replaces the default window background with a transparent one; requireNonNull throws if
        // the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both cancel options off, neither back nor a tap outside closes the dialog, so only
        // its two button listeners remain.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.unSaveYes).setOnClickListener(new ExitDialogClickListener(this, dialog));
        dialog.findViewById(R.id.unSaveNo).setOnClickListener(new MultiActionClickListener(0, dialog));
        // After setContentView, the window is set to span the screen width and wrap its content
        // height.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.lock_prefs);
        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.black));
        // The banner is built in code with the banner size and the ad unit id from resources,
        // added to adLayoutSetting, and then given a request from a fresh AdRequestBuilder.
        bannerAd = new BannerAdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(getResources().getString(R.string.banner_id));
        ((LinearLayout) findViewById(R.id.adLayoutSetting)).addView(bannerAd);
        BannerAdControl adControl = bannerAd;
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        adControl.loadAd(new AdRequestSpec(requestBuilder));
        // getApplicationContext can return null, so the activity itself serves as the fallback for
        // the review client.
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }
        ReviewClient reviewClient = new ReviewClient(applicationContext);
        // The manager gets a main-looper handler and the client, and is then handed to
        // ReviewCallback together with the task.
        ReviewManager reviewManager = new ReviewManager();
        reviewManager.handler = new Handler(Looper.getMainLooper());
        reviewManager.client = reviewClient;
        PlayLogger logger = ReviewClient.logger;
        logger.log("requestInAppReview (%s)", reviewClient.packageName);
        AdEvent task;
        // With no review service, no connection is attempted: the task fails at once with error
        // code -1.
        if (reviewClient.service == null) {
            Object[] logArgs = new Object[0];
            // A message is logged only when the PlayCore tag allows its level.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", logArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = errorCode;
            // When MESSAGES has no entry for -1 the detail part is empty; otherwise the message is
            // followed by a bracketed reference built from URLS.
            formatArgs[1] = !ReviewErrorCodes.MESSAGES.containsKey(errorCode) ? "" : ReviewErrorCodes.MESSAGES.get(errorCode) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ReviewErrorCodes.URLS.get(errorCode) + ")";
            // With no entry, the text reads "Review Error(-1): ".
            String format = String.format(locale, "Review Error(%d): %s", formatArgs);
            task = new AdEvent();
            // The failure is stored on the task itself, as a ReviewTaskResult wrapping Status(-1,
            // format).
            task.setException(new ReviewTaskResult(new Status(-1, format)));
        } else {
            TaskSource taskSource = new TaskSource();
            ReviewService reviewService = reviewClient.service;
            // requestTask, built with code 2, is handed to the code-0 connectTask below, which is
            // posted to the service's handler.
            ServiceTask requestTask = new ServiceTask(reviewClient, taskSource, taskSource, 2);
            // taskSource is added to the service's callbacks, and its listener is attached while
            // the same lock is held.
            synchronized (reviewService.lock) {
                reviewService.callbacks.add(taskSource);
                taskSource.task.addListener(new ReviewManager(reviewService, taskSource));
            }
            synchronized (reviewService.lock) {
                // connectCount is incremented on every request; a previous value above 0 only logs
                // a message and does not skip connectTask.
                if (reviewService.connectCount.getAndIncrement() > 0) {
                    PlayLogger serviceLogger = reviewService.logger;
                    Object[] logArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", PlayLogger.format(serviceLogger.tag, "Already connected to the service.", logArgs));
                    }
                }
            }
            ServiceTask connectTask = new ServiceTask(reviewService, taskSource, requestTask, 0);
            // The work runs on the service's own handler, not on this thread, and its outcome
            // arrives through taskSource.task.
            reviewService.getHandler().post(connectTask);
            task = taskSource.task;
        }
        // ReviewCallback is attached to whichever task was produced, whether it already failed or
        // is still pending.
        task.addListener(new ReviewCallback(this, reviewManager));
        RelativeLayout pinBar = (RelativeLayout) findViewById(R.id.screenLockPinBar);
        pinLockSwitch = (ImageView) findViewById(R.id.lock_off_on_pin);
        // Each row's LockSettingClickListener gets its own code: 2 to 9 for the rows here, and 10,
        // 0 and 1 for the battery controls below.
        pinBar.setOnClickListener(new LockSettingClickListener(this, 2));
        RelativeLayout soundBar = (RelativeLayout) findViewById(R.id.soundBar);
        soundSwitch = (ImageView) findViewById(R.id.sound_off_on);
        soundBar.setOnClickListener(new LockSettingClickListener(this, 3));
        RelativeLayout autoChangeBar = (RelativeLayout) findViewById(R.id.autochangebg);
        systemLockSwitch = (ImageView) findViewById(R.id.autochangebg_off_on);
        autoChangeBar.setOnClickListener(new LockSettingClickListener(this, 4));
        ((LinearLayoutCompat) findViewById(R.id.changePinKeyBar)).setOnClickListener(new LockSettingClickListener(this, 5));
        ((LinearLayoutCompat) findViewById(R.id.changeback)).setOnClickListener(new LockSettingClickListener(this, 6));
        ((LinearLayoutCompat) findViewById(R.id.default_lock)).setOnClickListener(new LockSettingClickListener(this, 7));
        ((LinearLayoutCompat) findViewById(R.id.shareApp)).setOnClickListener(new LockSettingClickListener(this, 8));
        ((LinearLayoutCompat) findViewById(R.id.privacy)).setOnClickListener(new LockSettingClickListener(this, 9));
        // Below API 23 the battery row is hidden.
        if (Build.VERSION.SDK_INT >= 23) {
            // popupLayout is assigned only on API 23 and above, so it stays null on older
            // versions.
            popupLayout = findViewById(R.id.batteryInfoTips);
            ImageView optimizeCheckBox = findViewById(R.id.optimizeCheckBox);
            Button denyButton = findViewById(R.id.denyBtn);
            Button allowButton = findViewById(R.id.allowBtn);
            denyButton.setOnClickListener(new LockSettingClickListener(this, 10));
            allowButton.setOnClickListener(new LockSettingClickListener(this, 0));
            RelativeLayout batteryBar = findViewById(R.id.batteryOptiBar);
            batteryBar.setOnClickListener(new LockSettingClickListener(this, 1));
        } else {
            ((RelativeLayout) findViewById(R.id.batteryOptiBar)).setVisibility(View.GONE);
        }
        // The service is started only when the lock is enabled and its static isRunning flag is
        // false, so no second start is requested while it runs.
        if (SettingsHelper.isLockEnabled(this) && !LockScreenService.isRunning) {
            Intent serviceIntent = new Intent(this, LockScreenService.class);
            // From API 26 the service must be started as a foreground service.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(this, serviceIntent);
            } else {
                startService(serviceIntent);
            }
        }
        this.pinLockSwitch.setImageResource(R.drawable.on);
        // The pin switch follows the PinCodeLockScreen preference, which defaults to false.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PinCodeLockScreen", false)) {
            this.pinLockSwitch.setImageResource(R.drawable.on);
        } else {
            this.pinLockSwitch.setImageResource(R.drawable.of);
        }
        // Sound shows as on when _Sound has never been saved.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("_Sound", true)) {
            this.soundSwitch.setImageResource(R.drawable.on);
        } else {
            this.soundSwitch.setImageResource(R.drawable.of);
        }
        // The autochangebg row's switch reflects SettingsHelper.isSystemLockEnabled.
        if (SettingsHelper.isSystemLockEnabled(this)) {
            this.systemLockSwitch.setImageResource(R.drawable.on);
        } else {
            this.systemLockSwitch.setImageResource(R.drawable.of);
        }
    }

    @Override
    public final void onDestroy() {
        // bannerAd is null if onCreate never reached its creation, so each lifecycle hook checks
        // it before use.
        BannerAdControl bannerAdControl = bannerAd;
        if (bannerAdControl != null) {
            bannerAdControl.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        BannerAdControl bannerAdControl = bannerAd;
        if (bannerAdControl != null) {
            bannerAdControl.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}
