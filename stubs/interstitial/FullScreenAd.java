// Stand-in for a loaded interstitial ad. show() has no ad UI: later on the main thread it reports
// the ad shown, then dismissed, to its callback.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import fullscreen.FullScreenCallback;

public class FullScreenAd extends u2.a_2 {
    public FullScreenCallback callback;

    @Override
    public void setCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenCallback shown = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onShown();
            shown.onDismissed();
        });
    }

    @Override
    public void c(Activity activity) {
        show(activity);
    }
}
