/*
 * Formats one Date into both views, so the time and the date always show the same instant. Day,
 * month and AM/PM names follow the default locale.
 */
package helpers;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the current time and date into the lock screen's two text views.
 */
public final class ClockUpdater {
    public final TextView timeView;
    public final TextView dateView;
    public final int hourFormat;

    /**
     * @param hourFormat 12 for a 12-hour clock, anything else for 24-hour
     */
    public ClockUpdater(TextView timeView, TextView dateView, int hourFormat) {
        this.timeView = timeView;
        this.dateView = dateView;
        this.hourFormat = hourFormat;
    }

    public final void update() {
        Date now = new Date();
        // hourFormat 12 gives 9:05 PM, with no leading zero on the hour; any other value gives
        // 21:05.
        String timePattern = this.hourFormat == 12 ? "h:mm a" : "HH:mm";
        this.timeView.setText(new SimpleDateFormat(timePattern, Locale.getDefault()).format(now));
        // Full weekday and month names with an unpadded day of the month.
        this.dateView.setText(new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(now));
    }
}
