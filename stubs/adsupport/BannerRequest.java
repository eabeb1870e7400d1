// Stand-in for Google Mobile Ads' ad request (AdRequest): built from a RequestBuilder.
package adsupport;

public class BannerRequest {
    public final RequestBuilder builder;

    public BannerRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
