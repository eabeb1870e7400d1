/*
 * Serves the settings screen's clickable views, with the action code given at construction
 * choosing what a tap does. Codes 0 and 1 hide and show the popup, and any other unlisted code
 * hides it like 0. Codes 2 to 4 toggle the PIN lock, sound and system lock options, store each in
 * preferences and swap the matching switch image. Codes 5 to 9 open other screens: PIN setup, the
 * theme collection, the system password setup, a share chooser and a privacy policy page. Enabling
 * the PIN lock is completed in ActivityResultHandler once setup returns RESULT_OK.
 */
package app.lockscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.syreza.pin.lockscreen.free.LockSettingPreference;
import com.syreza.pin.lockscreen.free.R;
import com.syreza.pin.lockscreen.free.SetPinCodeActivity;
import com.syreza.pin.lockscreen.free.arrow_theme.Arrow_ThemeCollection;
import com.syreza.pin.lockscreen.free.service.LockScreenService;

import settings.SettingsHelper;

public final class LockSettingClickListener implements View.OnClickListener {
    public final LockSettingPreference activity;
    public final int action;

    public LockSettingClickListener(LockSettingPreference activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if (this.activity.popupLayout.getVisibility() == View.VISIBLE) this.activity.popupLayout.setVisibility(View.GONE);
                return;

            case 1:
                if (this.activity.popupLayout.getVisibility() == View.GONE) this.activity.popupLayout.setVisibility(View.VISIBLE);
                return;

            case 2:
                // A missing PinCodeLockScreen key counts as off, so the first tap launches PIN
                // setup. The flag is not set here but by the result handler when setup succeeds.
                if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("PinCodeLockScreen", false))
                    activity.pinLauncher.launch(new Intent(activity, SetPinCodeActivity.class));
                else {
                    // Turning the lock off clears both PinCodeLockScreen and LockScreenUnlock and
                    // stops LockScreenService, the reverse of what the result handler sets when
                    // enabling.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                    editor.putBoolean("PinCodeLockScreen", false);
                    editor.apply();
                    activity.pinLockSwitch.setImageResource(R.drawable.of);
                    SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                    editor1.putBoolean("LockScreenUnlock", false);
                    editor1.apply();
                    activity.stopService(new Intent(activity, LockScreenService.class));
                }
                return;

            case 3:
                // A missing _Sound key counts as on, so the first tap stores false and shows the
                // of image.
                if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("_Sound", true)) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                    editor.putBoolean("_Sound", true);
                    editor.apply();
                    activity.soundSwitch.setImageResource(R.drawable.on);
                } else {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                    editor.putBoolean("_Sound", false);
                    editor.apply();
                    activity.soundSwitch.setImageResource(R.drawable.of);
                }
                return;
            case 4:
                // SettingsHelper holds this flag; ActivityResultHandler also clears it when a
                // theme is applied.
                if (!SettingsHelper.isSystemLockEnabled(activity)) {
                    SettingsHelper.setSystemLockEnabled(activity, Boolean.TRUE);
                    activity.systemLockSwitch.setImageResource(R.drawable.on);
                } else {
                    SettingsHelper.setSystemLockEnabled(activity, Boolean.FALSE);
                    activity.systemLockSwitch.setImageResource(R.drawable.of);

                }
                return;

            case 5:
                // This uses the same pinLauncher as enabling, so with the lock already on the
                // result handler reports a changed PIN.
                activity.pinLauncher.launch(new Intent(activity, SetPinCodeActivity.class));
                return;

            case 6:
                Intent intent = new Intent(activity, Arrow_ThemeCollection.class);
                // themeLauncher lets the chosen theme come back as an activity result; the slide
                // animation is set right after the launch.
                activity.themeLauncher.launch(intent);
                activity.overridePendingTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
                return;

            case 7:
                // Opens the system screen for setting a new device password; no result is awaited.
                activity.startActivity(new Intent("android.app.action.SET_NEW_PASSWORD"));
                return;

            case 8:
                // The shared text is the app name followed by a store link built from this package
                // name.
                String packageName = activity.context.getPackageName();
                String shareTxt = activity.getResources().getString(R.string.app_name) + " " +
                        "\nPlay store link :" + " " + Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                Intent shareIntent2 = new Intent();
                shareIntent2.setAction(Intent.ACTION_SEND);
                shareIntent2.putExtra(Intent.EXTRA_TEXT, shareTxt);
                shareIntent2.setType("text/plain");
                shareIntent2.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
                try {
                    // The chooser launch is guarded. When nothing can handle it, a short toast is
                    // shown.
                    activity.startActivity(Intent.createChooser(shareIntent2, "Share via"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
                }
                return;

            case 9:
                try {
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    viewIntent.setData(Uri.parse("http://privacy.example/privacypolicy"));
                    activity.startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    // When no app can open the link, the failure is only printed and the user sees
                    // nothing.
                    e.printStackTrace();
                }
                return;

            default:
                if (this.activity.popupLayout.getVisibility() == View.VISIBLE) this.activity.popupLayout.setVisibility(View.GONE);
        }
    }
}
