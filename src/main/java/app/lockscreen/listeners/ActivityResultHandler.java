/*
 * Handles results of activities launched from LockSettingPreference, with the type given at
 * construction selecting the branch. Type 0 reacts to a returned theme choice by turning off the
 * system lock option and confirming with a toast. Any other type reacts to the PIN setup screen.
 * On success it enables the PIN lock, updates its switch and starts LockScreenService. On any
 * other result it reports that no PIN was chosen.
 */
package app.lockscreen.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.syreza.pin.lockscreen.free.LockSettingPreference;
import com.syreza.pin.lockscreen.free.R;
import com.syreza.pin.lockscreen.free.service.LockScreenService;

import androidx.core.content.ContextCompat;
import settings.SettingsHelper;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int type;
    public final LockSettingPreference activity;

    public ActivityResultHandler(LockSettingPreference activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        Intent resultData;
        switch (type) {
            case 0:
                // The theme screen finishes with RESULT_OK and an empty Intent (see
                // MultiActionClickListener), so a non-null data Intent marks that a theme was
                // picked. A result without data changes nothing here.
                ActivityResult activityResult0 = (ActivityResult) o;
                resultData = activityResult0.getData();
                if (resultData != null) {
                    // Applying a theme switches the system lock flag off when it is on, and resets
                    // its switch image to match.
                    if (SettingsHelper.isSystemLockEnabled(activity)) {
                        SettingsHelper.setSystemLockEnabled(activity, Boolean.FALSE);
                        activity.systemLockSwitch.setImageResource(R.drawable.of);
                    }
                    Toast.makeText(activity.getApplicationContext(), "Screen Lock Theme Changed.", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                ActivityResult activityResult1 = (ActivityResult) o;
                if (activityResult1.getResultCode() == Activity.RESULT_OK) {
                    // A missing PinCodeLockScreen key counts as off. If the lock was already on, a
                    // successful setup only means the PIN was changed; otherwise this first
                    // success turns the lock on.
                    if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("PinCodeLockScreen", false)) {
                        Toast.makeText(activity.getApplicationContext(), "Your Pin Code Changed Now..", Toast.LENGTH_LONG)
                                .show();
                    } else {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                        editor.putBoolean("PinCodeLockScreen", true);
                        editor.apply();
                        activity.pinLockSwitch.setImageResource(R.drawable.on);
                        SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                        editor1.putBoolean("LockScreenUnlock", true);
                        editor1.apply();
                        Intent serviceIntent = new Intent(activity, LockScreenService.class);
                        // ContextCompat.startForegroundService is used from API 26, where
                        // background service starts are restricted; older versions start the
                        // service plainly.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ContextCompat.startForegroundService(activity, serviceIntent);
                        } else {
                            activity.startService(serviceIntent);
                        }
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), "No Pin Selected.", Toast.LENGTH_LONG).show();
                }
        }
    }
}
