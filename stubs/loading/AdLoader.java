// Stand-in for the ads SDK's interstitial loader. The result comes later on the main thread: a unit
// id of the form ca-app-pub-<digits or X>/<...> loads an ad; any other fails with a message.
package loading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.g61;

import ads.AdListenerWrapper;
import adsupport.AdLoadResult;
import interstitial.FullScreenAd;

public class AdLoader {
    public static void load(Context context, String adUnitId, AdListenerWrapper request, g61 callback) {
        boolean valid = adUnitId.matches("ca-app-pub-[0-9X]+/.+");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                callback.c(new FullScreenAd());
            } else {
                callback.b(new AdLoadResult("Invalid ad unit id: " + adUnitId));
            }
        });
    }
}
