// Stand-in for the ads SDK's interstitial ad: a(...) loads one, setCallback takes the callback of
// its full-screen content, c(Activity) shows it.
package u2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.g61;

import fullscreen.FullScreenCallback;

import j2.g_2;
import loading.AdLoader;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, g_2 request, g61 callback) {
        AdLoader.load(context, adUnitId, request, callback);
    }

    public abstract void setCallback(FullScreenCallback callback);

    public abstract void c(Activity activity);
}
