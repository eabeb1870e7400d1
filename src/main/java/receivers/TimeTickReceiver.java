/*
 * Holds the lock screen's time and date views. On every broadcast it receives, it builds a
 * ClockUpdater fixed at the 12-hour format and refreshes both views.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import helpers.ClockUpdater;

/**
 * Redraws the lock screen's 12-hour time and date on each TIME_TICK (once a minute).
 */
public final class TimeTickReceiver extends BroadcastReceiver {
    public final TextView timeView;
    public final TextView dateView;

    public TimeTickReceiver(TextView timeView, TextView dateView) {
        this.timeView = timeView;
        this.dateView = dateView;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A new updater on each tick reads the current time and default locale afresh.
        new ClockUpdater(this.timeView, this.dateView, 12).update();
    }
}
