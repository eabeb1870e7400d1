// Stand-in for Google Mobile Ads' interstitial ad. load() reports later on the main thread: a unit id
// of the form ca-app-pub-<digits or X>/<...> loads an ad; any other fails with a message. show() has
// no ad UI: later on the main thread it reports the ad shown, then dismissed, to its callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean valid = adUnitId.matches("ca-app-pub-[0-9X]+/.+");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id: " + adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // With no callback set, the posted task throws NullPointerException; the SDK shows the ad
        // without one.
        FullScreenContentCallback shown = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onAdShowedFullScreenContent();
            shown.onAdDismissedFullScreenContent();
        });
    }
}
