/*
 * Serves many unrelated click targets with one class. The action code picks the branch, and each
 * branch casts target to the type it needs, so the code and the target must be paired correctly or
 * the cast fails. The branches dismiss a dialog, open overlay or notification listener settings
 * for the permission screens, advance the splash screen, return a theme choice, clear a search
 * field, present an ad or toggle password visibility. Results from the settings screens come back
 * through the launchers held by the permission screens.
 */
package app.lockscreen.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;

import com.syreza.pin.lockscreen.free.LockSettingPreference;
import com.syreza.pin.lockscreen.free.PermissionScreen1;
import com.syreza.pin.lockscreen.free.PermissionScreen2;
import com.syreza.pin.lockscreen.free.R;
import com.syreza.pin.lockscreen.free.Splash;
import com.syreza.pin.lockscreen.free.arrow_theme.Arrow_ThemeCollection;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.datepicker.l_2;

import inputfield.AdPresenter;
import inputfield.PasswordToggler;
import inputfield.SearchFieldHolder;
import themes.ThemeHolder;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Dialog dialog0 = (Dialog) target;
                dialog0.dismiss();
                break;
            case 1:
                PermissionScreen1 screen1 = (PermissionScreen1) target;
                // The package: Uri opens the overlay permission page for this app only.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + screen1.getPackageName()));
                screen1.overlayLauncher.launch(intent);
                break;
            case 2:
                PermissionScreen2 screen2 = (PermissionScreen2) target;
                screen2.notificationLauncher.launch(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                break;
            case 3:
                // Shows the loaded ad, otherwise moves on to the first permission screen still needed.
                Splash activity3 = (Splash) target;
                InterstitialAd ad = activity3.adManager;
                if (ad != null) {
                    // Showing the ad hands navigation to AdCallback, which routes onward when the
                    // ad is dismissed.
                    ad.show(activity3);
                    break;
                } else {
                    SharedPreferences prefs = activity3.permissionPrefs;
                    Intent nextIntent = null;
                    // This is the same routing as the splash ad dismissal. Example: _first_Perm1
                    // true, second_Perm2 unset and the package absent from
                    // enabled_notification_listeners lead to PermissionScreen2. With the package
                    // present, nextIntent stays null and the settings screen is used.
                    if (!prefs.getBoolean("_first_Perm1", false) && activity3.needsOverlayPermission()) {
                        nextIntent = new Intent(activity3.getApplicationContext(), PermissionScreen1.class);
                    } else {
                        if (!activity3.permissionPrefs.getBoolean("second_Perm2", false)) {
                            String enabledListeners = Settings.Secure.getString(activity3.getContentResolver(),
                                    "enabled_notification_listeners");
                            String packageName = activity3.getPackageName();
                            if (enabledListeners == null || !enabledListeners.contains(packageName)) {
                                nextIntent = new Intent(activity3.getApplicationContext(), PermissionScreen2.class);
                            }
                        }
                        if (nextIntent == null) {
                            nextIntent = new Intent(activity3.getApplicationContext(), LockSettingPreference.class);
                        }
                    }
                    activity3.startActivity(nextIntent);
                    activity3.overridePendingTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
                    activity3.finish();
                    break;
                }

            case 4:
                ThemeHolder holder = (ThemeHolder) target;
                // The clicked view's tag must hold the theme image as an Integer; unboxing a
                // missing tag throws.
                int image = (Integer) v.getTag();
                Arrow_ThemeCollection activity = (Arrow_ThemeCollection) holder.itemListener.activity;
                Intent intent_data = new Intent();
                // The intent carries no extras, because the choice is passed through the "bg_image"
                // preference below.
                activity.setResult(Activity.RESULT_OK, intent_data);
                // finish only schedules the close, so the preference write below still runs in
                // this call.
                activity.finish();
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                editor.putInt("bg_image", image);
                editor.apply();
                break;
            case 5:
                l_2 l2 = (l_2) target;
                l2.L();
                throw null;
            case 6:
                SearchFieldHolder holder1 = (SearchFieldHolder) target;
                // Without an edit text nothing happens. Otherwise the text is emptied in place and
                // the holder is refreshed.
                if (holder1.editText != null) {
                    Editable editable = holder1.editText.getText();
                    if (editable != null) editable.clear();
                    holder1.refresh();
                }
                break;
            case 7:
                ((AdPresenter) target).present();
                break;

            default:
                PasswordToggler toggler = (PasswordToggler) target;
                if (toggler.textView != null) {
                    // The caret position is saved before switching between hidden and plain text
                    // and restored afterwards. A value of -1 means there is no selection, and it
                    // is left alone.
                    int selection = toggler.textView.getSelectionEnd();
                    // A PasswordTransformationMethod means the text is hidden, so removing it
                    // shows the text. Any other method, including none, is replaced by hiding.
                    if (toggler.textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggler.textView.setTransformationMethod((TransformationMethod) null);
                    } else {
                        toggler.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        toggler.textView.setSelection(selection);
                    }
                    toggler.refresh();
                }
                break;
        }
    }
}
