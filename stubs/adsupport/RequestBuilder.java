// Stand-in for Google Mobile Ads' ad request builder (AdRequest.Builder): holds nothing.
package adsupport;

public class RequestBuilder {
}
