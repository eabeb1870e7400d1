// Stand-in for Google Mobile Ads' ad request, made from its builder; neither holds anything here.
package com.google.android.gms.ads;

public class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
    }
}
