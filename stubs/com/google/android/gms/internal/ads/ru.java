// Stand-in for an internal Google Mobile Ads holder whose static field b is an oy0.
package com.google.android.gms.internal.ads;

public final class ru {
    public static final oy0 b = new oy0();
}
