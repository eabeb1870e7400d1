// Stand-in for Google Mobile Ads' banner view (AdView); see BaseBannerView.
package ads;

import android.content.Context;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
