/*
 * Reacts to the full-screen events of an interstitial ad for either the splash screen (type 0) or
 * a PinEntryView (any other type). The host is reached through the AdLoadListener passed in, so
 * that listener must be the one whose host matches the type. Each event clears the host's ad
 * reference, so later taps find no ad and take the plain path. Dismissal also moves the user on:
 * the PIN entry view opens the theme collection, and the splash screen routes to the next
 * permission screen or the settings screen, then finishes.
 */
package app.lockscreen.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;

import com.syreza.pin.lockscreen.free.LockSettingPreference;
import com.syreza.pin.lockscreen.free.PermissionScreen1;
import com.syreza.pin.lockscreen.free.PermissionScreen2;
import com.syreza.pin.lockscreen.free.R;
import com.syreza.pin.lockscreen.free.Splash;
import com.syreza.pin.lockscreen.free.arrow_theme.Arrow_ThemeCollection;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import pinlock.keypad.PinEntryView;

public final class AdCallback extends FullScreenContentCallback {
    public final InterstitialAdLoadCallback callback;
    public final int type;

    public AdCallback(InterstitialAdLoadCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        switch (type) {
            // The default branch is written first, but type 0 still reaches its own case below;
            // every other type is treated as a PinEntryView host.
            default:
                Log.d("TAG", "The ad was dismissed.");
                ((PinEntryView) ((AdLoadListener) callback).host).adLoader = null;
                KeyEvent.Callback host = ((AdLoadListener) callback).host;
                Context context = ((PinEntryView) host).context;
                Intent themeIntent = new Intent(context, Arrow_ThemeCollection.class);
                ((PinEntryView) ((AdLoadListener) callback).host).context.startActivity(themeIntent);
                break;

            case 0:
                Log.d("TAG", "The ad was dismissed.");
                Splash splash = (Splash) ((AdLoadListener) callback).host;
                splash.adManager = null;
                SharedPreferences prefs = splash.permissionPrefs;
                Intent nextIntent;
                // Example: with _first_Perm1 unset and the overlay permission still needed, the
                // condition is false and PermissionScreen1 opens. Once either of those holds, the
                // notification listener check decides between PermissionScreen2 and the settings
                // screen.
                if (prefs.getBoolean("_first_Perm1", false) || !splash.needsOverlayPermission()) {
                    if (!splash.permissionPrefs.getBoolean("second_Perm2", false)) {
                        String enabledListeners = Settings.Secure.getString(splash.getContentResolver(), "enabled_notification_listeners");
                        String packageName = splash.getPackageName();
                        // The setting is read as one string and searched for the package name, so
                        // any listed listener of this package counts. A null value means no
                        // listener is enabled.
                        if (enabledListeners == null || !enabledListeners.contains(packageName)) {
                            nextIntent = new Intent(splash.getApplicationContext(), PermissionScreen2.class);
                        } else {
                            nextIntent = new Intent(splash.getApplicationContext(), LockSettingPreference.class);
                        }
                    } else {
                        nextIntent = new Intent(splash.getApplicationContext(), LockSettingPreference.class);
                    }
                } else {
                    nextIntent = new Intent(splash.getApplicationContext(), PermissionScreen1.class);
                }

                // Finishing the splash keeps it out of the back stack after the slide transition
                // to the chosen screen.
                splash.startActivity(nextIntent);
                splash.overridePendingTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
                splash.finish();
                break;
        }
    }

    /**
     * Whether showing fails here or succeeds below, the host's ad reference is dropped so a later
     * tap does not try to show this ad again.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        switch (type) {
            default:
                ((PinEntryView) ((AdLoadListener) callback).host).adLoader = null;

                Log.d("TAG", "The ad failed to show.");
                break;

            case 0:
                ((Splash) ((AdLoadListener) callback).host).adManager = null;
                Log.d("TAG", "The ad failed to show.");
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        switch (type) {
            default:
                ((PinEntryView) ((AdLoadListener) callback).host).adLoader = null;

                Log.d("TAG", "The ad was shown.");
                break;

            case 0:
                ((Splash) ((AdLoadListener) callback).host).adManager = null;
                Log.d("TAG", "The ad was shown.");
                break;
        }
    }
}
