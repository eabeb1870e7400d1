// Stand-in for the ads SDK's interstitial load callback: b on failure, c with the loaded ad.
package com.google.android.gms.internal.ads;

import adsupport.AdLoadResult;

public abstract class g61 {
    public g61(int type) {
    }

    public abstract void b(AdLoadResult loadAdError);

    public abstract void c(Object ad);
}
