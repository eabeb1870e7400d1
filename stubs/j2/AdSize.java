// Stand-in for Google Mobile Ads' banner size (AdSize) as the settings screen names it.
package j2;

import adsupport.BannerSize;

public class AdSize extends BannerSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
        super(width, height);
    }
}
