/*
 * Each static method makes exactly one platform call, passing its arguments through unchanged.
 * Together they cover package checksum requests, media-metrics builder setters and rounded-corner
 * lookups on window insets.
 */
package app.ui;

import android.content.pm.Checksum;
import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.sc;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class ApiCompat {
    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, sc listener)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Asks only for whole-file SHA-256 checksums, with includeSplits false so split APKs are
        // not covered; arrayList is passed as the installer certificate list, and results arrive
        // on listener. The call needs API 31 and throws NameNotFoundException for an unknown
        // package.
        packageManager.requestChecksums(str, false, Checksum.TYPE_WHOLE_SHA256, arrayList, listener);
    }

    /**
     * The TrackChangeEvent and PlaybackMetrics builders exist only from API 31, so callers must
     * check the SDK level before they reach any of these setters.
     */
    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // null comes back when that corner is not rounded.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /**
     * Callers must handle a null result here as well.
     */
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
