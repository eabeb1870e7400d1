/*
 * Holds an empty ad event hook and a static helper that logs a consent form error under the tag
 * Oscillator.
 */
package app.lockscreen.listeners;

import android.util.Log;

import com.google.android.ump.FormError;

import adevents.AdEventData;
import adevents.AdEventObserver;
import inputfield.AdStateListener;

public final class AdLoggingListener implements AdEventObserver, AdStateListener {
    @Override
    public final void onAdEvent(AdEventData adEvent) {
    }

    /**
     * Logs the error's code and message.
     */
    public static void logLoadError(FormError loadAdError) {
        // Code and message are joined by a colon and a space, so code 1 logs as "1: " followed by
        // the message.
        Log.w("Oscillator", String.format("%s: %s", loadAdError.getErrorCode(), loadAdError.getMessage()));
    }
}
