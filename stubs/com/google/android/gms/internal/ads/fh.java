// Stand-in for the ads SDK's flags: a(Context) registers their defaults; J9 is the key of the
// "start on a background thread" flag, off here.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adclient.FlagRegistry;

public class fh {
    public static final String J9 = "init_on_background_thread";

    public static void a(Context context) {
        FlagRegistry.instance.store.putIfAbsent(J9, Boolean.FALSE);
    }
}
