// Stand-in for Google Mobile Ads' banner size (AdSize): a width and height in dp.
package adsupport;

public class BannerSize {
    /** The standard 320x50 banner. */
    public static final BannerSize DEFAULT = new BannerSize(320, 50);
    /** The size used when the screen can't be measured. */
    public static final BannerSize INVALID = new BannerSize(0, 0);

    public final int width;
    public final int height;
    /** Set for an anchored adaptive banner. */
    public boolean anchored;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
