/*
 * Receives the result of loading an interstitial ad for a splash screen (type 0) or a PinEntryView
 * (any other type), and stores the ad on that host. On success, attachAd saves the ad and
 * registers an AdCallback built from this listener, which later reads the host back through it. On
 * the splash screen, the next button's background shows whether an ad is waiting, and the loading
 * animation is hidden either way.
 */
package app.lockscreen.listeners;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.syreza.pin.lockscreen.free.R;
import com.syreza.pin.lockscreen.free.Splash;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import pinlock.keypad.PinEntryView;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final KeyEvent.Callback host;
    public final int type;

    public AdLoadListener(KeyEvent.Callback host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error.
        switch (type) {
            default:
                Log.i("TAG", loadAdError.getMessage());
                ((PinEntryView) this.host).adLoader = null;
                break;

            // A failed load leaves the splash next button on its plain background, and the cleared
            // adManager makes a tap go straight to the next screen.
            case 0:
                Log.i("TAG", loadAdError.getMessage());
                ((Splash) this.host).adManager = null;
                ((Splash) this.host).nextButton.setBackgroundResource(R.drawable.next_btn);
                ((Splash) this.host).splashGif.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Called when an ad finishes loading.
        switch (type) {
            default:
                // Both branches delegate to attachAd, which picks the host by type.
                attachAd(interstitialAd);
                break;

            case 0:
                attachAd(interstitialAd);
                break;
        }
    }

    public final void attachAd(InterstitialAd loader) {
        // Code to be executed when an ad finishes loading.
        switch (type) {
            default:
                ((PinEntryView) this.host).adLoader = loader;
                Log.i("TAG", "onAdLoaded");
                ((PinEntryView) this.host).adLoader.setFullScreenContentCallback(new AdCallback(this, type));
                break;

            // The ad is stored before the callback is set, because the callback is attached
            // through the stored field.
            case 0:
                ((Splash) this.host).adManager = loader;
                Log.i("TAG", "onAdLoaded");
                ((Splash) this.host).nextButton.setBackgroundResource(R.drawable.next_btn_ad);
                ((Splash) this.host).splashGif.setVisibility(View.INVISIBLE);
                ((Splash) this.host).adManager.setFullScreenContentCallback(new AdCallback(this, type));
                break;
        }
    }
}
