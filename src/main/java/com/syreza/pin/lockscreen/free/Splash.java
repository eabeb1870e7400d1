/*
 * Splash screen that starts the consent request, sets up the ads SDK and an interstitial, then
 * moves on after a timeout or a button tap. onCreate marks consent as requested under its lock,
 * queues a ConsentRequestRunnable on the requester's executor, and calls initAds right away if
 * consent is already ready. initAds is guarded by startedFlag, so it does its work at most once
 * per activity however many paths reach it. A 5-second SplashTimeoutTask is posted on a Handler,
 * and onDestroy cancels it so it cannot fire after the activity is gone.
 */
package com.syreza.pin.lockscreen.free;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import params.ConsentParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.vu;

import base.BaseActivity;

import app.lockscreen.listeners.AdLoadListener;
import app.lockscreen.listeners.AdLoggingListener;
import app.lockscreen.listeners.MultiActionClickListener;

import runners.ConsentRequestRunnable;

import ads.RequestConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import actions.ActivityAction;

import pl.droidsonroids.gif.GifImageView;

import adclient.AdsInitializer;
import adclient.ConfigurationParcel;
import adclient.FlagRegistry;
import adclient.InitCallback;
import adclient.InitRunnable;

import worker.ConsentRequester;

import consent.ConsentComponents;
import consent.ConsentInfo;
import consent.ConsentInfoProvider;


public class Splash extends BaseActivity
{
    public Handler handler;
    public SplashTimeoutTask timeoutTask;
    public SharedPreferences permissionPrefs;
    public ImageView nextButton;
    public pl.droidsonroids.gif.GifImageView splashGif;
    public InterstitialAd adManager;
    public ConsentInfo consentHelper;
    /**
     * Shared by every caller of initAds; the atomic getAndSet lets only one call through, even if
     * the calls come from different threads.
     */
    public final AtomicBoolean startedFlag = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        ConsentParams consentParams = new ConsentParams();
        consentParams.flag = false;
        consentParams.id = null;
        consentParams.settings = null;

        this.consentHelper = (ConsentInfo) ((ConsentInfoProvider) ConsentComponents.get(this).infoProvider).get();

        ActivityAction consentAction = new ActivityAction(3, this);
        AdLoggingListener adLoggingListener = new AdLoggingListener();

        // Written under consentHelper.lock so that other threads reading the flag under the same
        // lock see the update.
        synchronized (this.consentHelper.lock)
        {
            this.consentHelper.requested = true;
        }

        ConsentRequester requester = this.consentHelper.requester;
        ((Executor) requester.executor).execute(new ConsentRequestRunnable(requester, this, consentParams, consentAction, adLoggingListener, 3));

        // When consent is not yet ready, initAds is not called from here.
        if (this.consentHelper.isReady())
        {
            initAds();
        }

        int i2 = Build.VERSION.SDK_INT;
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        if (i2 >= 28)
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Read and written by needsOverlayPermission.
        this.permissionPrefs = getSharedPreferences("PermissionPreference", MODE_PRIVATE);
        this.handler = new Handler();
        this.timeoutTask = new SplashTimeoutTask(this);
        // The posted task is kept in timeoutTask so onDestroy can remove exactly this callback.
        this.handler.postDelayed(this.timeoutTask, 5000L);

        this.nextButton = (ImageView) findViewById(R.id.button_next);
        this.splashGif = (pl.droidsonroids.gif.GifImageView) findViewById(R.id.mainImageView);
        this.nextButton.setOnClickListener(new MultiActionClickListener(3, this));
    }

    /**
     * On API 23 and above, returns true when the app cannot yet draw overlays. Below 23 that
     * permission is granted at install, so it only records "_first_Perm1" as true and returns
     * false.
     */
    public final boolean needsOverlayPermission()
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            return !Settings.canDrawOverlays(this);
        }
        SharedPreferences.Editor editor = this.permissionPrefs.edit();
        editor.putBoolean("_first_Perm1", true);
        editor.apply();
        return false;
    }

    public final void initAds()
    {
        // Runs only once per activity.
        if (this.startedFlag.getAndSet(true))
            return;

        AdsInitializer initializer = AdsInitializer.getInstance();
        boolean shouldStart;
        synchronized (initializer.lock)
        {
            // initializer is a process-wide singleton, and this check-and-set runs under its lock,
            // so only one caller across all activities starts initialization; others skip straight
            // to the ad load.
            shouldStart = !initializer.initializing && !initializer.initialized;
            if (shouldStart)
            {
                initializer.initializing = true;
            }
        }
        if (shouldStart)
        {
            synchronized (initializer.serviceLock)
            {
                try
                {
                    initializer.ensureService(this);
                    initializer.service.setInitCallback(new InitCallback(initializer));
                    initializer.service.attachProvider(new ao());
                    RequestConfig requestConfig = initializer.requestConfig;
                    // The configuration parcel is sent only when at least one setting differs from
                    // -1; if sending fails, the error is logged and setup continues.
                    if (requestConfig.primarySetting != -1 || requestConfig.secondarySetting != -1)
                    {
                        try
                        {
                            initializer.service.setRequestConfiguration(new ConfigurationParcel(requestConfig));
                        }
                        catch (RemoteException ex)
                        {
                            vu.e("Unable to set request configuration parcel.", ex);
                        }
                    }
                }
                catch (RemoteException ex)
                {
                    // A RemoteException from the service setup is logged only, and control still
                    // falls through to the initialization choice below.
                    vu.h("MobileAdsSettingManager initialization failed", ex);
                }
                fh.a(this);
                // Two flag checks decide where initialization runs: an InitRunnable in mode 0 on
                // one executor, in mode 1 on another, or otherwise synchronously on this thread.
                if (((Boolean) hi.a.j()).booleanValue() && ((Boolean) FlagRegistry.instance.store.get(fh.J9)).booleanValue())
                {
                    vu.b("Initializing on bg thread");
                    pu.a.execute(new InitRunnable(initializer, this, 0));
                }
                else if (((Boolean) hi.b.j()).booleanValue() && ((Boolean) FlagRegistry.instance.store.get(fh.J9)).booleanValue())
                {
                    pu.b.execute(new InitRunnable(initializer, this, 1));
                }
                else
                {
                    vu.b("Initializing on calling thread");
                    initializer.initialize(this);
                }
            }
        }

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Runs on every call that passes the once-per-activity guard, even when another activity
        // already started SDK initialization; AdLoadListener receives the load result.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest(requestBuilder), new AdLoadListener(this, 0));
    }

    @Override
    public final void onDestroy()
    {
        // The pending timeout is removed before teardown so it cannot run against a destroyed
        // activity.
        this.handler.removeCallbacks(this.timeoutTask);
        super.onDestroy();
    }
}
