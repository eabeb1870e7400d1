// Stand-in for Play Core's logger: writes "tag : message" lines under the PlayCore log tag.
package t2;

import android.util.Log;

import java.util.Locale;

public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    /** Logs an info line when the PlayCore tag allows it (4 is Log.INFO). */
    public final void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }

    /** Formats message with args and puts the tag in front. */
    public static String format(String tag, String message, Object[] args) {
        return tag + " : " + String.format(Locale.US, message, args);
    }
}
