// Stand-in for Google Mobile Ads' ad request builder as the settings screen names it.
package j2;

import adsupport.RequestBuilder;

public class AdRequestBuilder extends RequestBuilder {
}
