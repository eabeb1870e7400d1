// Stand-in for an ads SDK class of Play services: the listener that receives an app's APK checksums.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class sc implements PackageManager.OnChecksumsReadyListener {
    public List<ApkChecksum> checksums;

    @Override
    public final void onChecksumsReady(List<ApkChecksum> checksums) {
        this.checksums = checksums;
    }
}
