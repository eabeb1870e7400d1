// Stand-in for Google Mobile Ads' ad request as the settings screen names it.
package j2;

import adsupport.BannerRequest;

public class AdRequestSpec extends BannerRequest {
    public AdRequestSpec(AdRequestBuilder builder) {
        super(builder);
    }
}
