// Stand-in for Google Mobile Ads' banner view (AdView) as the settings screen names it.
package j2;

import android.content.Context;

public class BannerAdView extends BannerAdControl {
    public BannerAdView(Context context) {
        super(context);
    }
}
