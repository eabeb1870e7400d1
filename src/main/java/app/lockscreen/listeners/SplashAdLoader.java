/*
 * Finishes a consent step for the splash screen by logging the form error when there is one, then
 * starting ads whenever consent allows requesting them, even after an error.
 */
package app.lockscreen.listeners;

import android.util.Log;

import com.syreza.pin.lockscreen.free.Splash;
import com.google.android.ump.FormError;

public final class SplashAdLoader {
    public final Splash splash;

    public SplashAdLoader(Splash splash) {
        this.splash = splash;
    }

    public final void handleLoadError(FormError loadAdError) {
        if (loadAdError != null) {
            Log.w("Oscillator", String.format("%s: %s", loadAdError.getErrorCode(), loadAdError.getMessage()));
        }
        if (this.splash.consentHelper.canRequestAds()) this.splash.initAds();
    }
}
