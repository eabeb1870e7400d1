// Stand-in for the consent SDK's error: code j, message k.
package com.google.android.gms.internal.ads;

public class hq0 {
    public final int j;
    public final String k;

    public hq0(int j, String k) {
        this.j = j;
        this.k = k;
    }
}
