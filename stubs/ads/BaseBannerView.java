// Stand-in for Google Mobile Ads' base banner view: a plain FrameLayout that keeps the unit id,
// size and request it is given; it shows no ad and makes no network call.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import adsupport.BannerRequest;
import adsupport.BannerSize;

public class BaseBannerView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    /** The last request given to loadAd, null until then. */
    public BannerRequest request;
    public boolean paused;
    public boolean destroyed;

    public BaseBannerView(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public final void loadAd(BannerRequest request) {
        // No check here; the SDK throws IllegalStateException if the ad size or unit id is unset.
        this.request = request;
    }

    public final void pause() {
        this.paused = true;
    }

    public final void resume() {
        this.paused = false;
    }

    public final void destroy() {
        this.destroyed = true;
    }
}
