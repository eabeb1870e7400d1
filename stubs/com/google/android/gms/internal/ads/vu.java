// Stand-in for the ads SDK's logger: b debug, e error, h warning, under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public class vu {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
