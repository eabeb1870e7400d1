// Stand-in for Google Mobile Ads' base banner view as the settings screen names it; the one
// implementation is ads.BaseBannerView.
package j2;

import android.content.Context;

import ads.BaseBannerView;

public class BannerAdControl extends BaseBannerView {
    public BannerAdControl(Context context) {
        super(context);
    }
}
