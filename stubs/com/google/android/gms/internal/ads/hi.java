// Stand-in for the ads SDK's two start-on-executor switches; both off here.
package com.google.android.gms.internal.ads;

public class hi {
    public static final hi a = new hi(Boolean.FALSE);
    public static final hi b = new hi(Boolean.FALSE);

    public final Object value;

    public hi(Object value) {
        this.value = value;
    }

    public Object j() {
        return value;
    }
}
