/*
 * Broadcast receiver that starts the lock screen service when the intent's data names this app's
 * own package and the lock is enabled in settings.
 */
package com.syreza.pin.lockscreen.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.syreza.pin.lockscreen.free.service.LockScreenService;

import settings.SettingsHelper;

import androidx.core.content.ContextCompat;

public class AppUpdateReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The whole data URI string must match exactly, including the package: scheme prefix.
        if (intent.getData().toString().equals("package:com.syreza.pin.lockscreen.free") && SettingsHelper.isLockEnabled(context)) {
            try {
                // From API 26 the service must be started through startForegroundService; older
                // versions use plain startService.
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(context, new Intent(context, LockScreenService.class));
                } else {
                    context.startService(new Intent(context, LockScreenService.class));
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException from a refused service start is only printed, so the
                // broadcast finishes without the service running.
                e.printStackTrace();
            }
        }
    }
}
