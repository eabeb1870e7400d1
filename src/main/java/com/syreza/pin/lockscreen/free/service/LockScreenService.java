/*
 * Keeps the lock in place in the background. onCreate sets isRunning, posts a foreground
 * notification on API 26 and up, and registers a receiver for ACTION_SCREEN_OFF. That receiver
 * starts PinLockScreenActivity whenever the lock setting is on. onDestroy unregisters the receiver
 * before clearing isRunning, so nothing starts the lock screen once the service is gone.
 * START_STICKY asks the system to recreate the service after it is killed.
 */
package com.syreza.pin.lockscreen.free.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.syreza.pin.lockscreen.free.PinLockScreenActivity;

import settings.SettingsHelper;

/**
 * Keeps running while the PIN lock is on and shows the lock screen each time the screen turns off.
 */
public class LockScreenService extends Service {
    /** True from onCreate to onDestroy. */
    public static boolean isRunning;
    public BroadcastReceiver screenOffReceiver;

    @Override
    public final void onCreate() {
        super.onCreate();
        isRunning = true;
        // A service started with startForegroundService must post its notification at once.
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel with an id that already exists only updates it, so repeated
            // onCreate calls don't add channels. IMPORTANCE_LOW posts the notification without
            // sound.
            NotificationChannel channel = new NotificationChannel("lock_service", "Lock screen", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            Notification notification = new Notification.Builder(this, "lock_service")
                    .setSmallIcon(android.R.drawable.ic_lock_lock)
                    .setContentTitle("Lock screen is on")
                    .build();
            // Id 1 is the notification's id. It must not be 0, which startForeground rejects.
            startForeground(1, notification);
        }
        this.screenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The setting is read on every screen-off, so turning the lock on or off takes
                // effect without restarting the service.
                if (SettingsHelper.isLockEnabled(context)) {
                    Intent lockIntent = new Intent(context, PinLockScreenActivity.class);
                    // A receiver's context is not an activity, so starting one from it requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(lockIntent);
                }
            }
        };
        // ACTION_SCREEN_OFF reaches only receivers registered at runtime, so this receiver lives
        // exactly as long as the service does.
        registerReceiver(this.screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(this.screenOffReceiver);
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // null refuses binding, so the service runs only as a started service.
        return null;
    }
}
