/*
 * Passes a finished review-info task on to the review flow. onComplete checks only the task's
 * exception; when it is null, it gives the task's result and the stored activity to the manager's
 * launchReviewFlow.
 */
package app.lockscreen.listeners;

import android.app.Activity;

import x3.AdEvent;
import x4.ReviewManager;

/**
 * Listener of the in-app review request: on success it launches the review flow, on failure it does nothing.
 */
public final class ReviewCallback implements AdEvent.Listener {
    public final Activity activity;
    public final ReviewManager manager;

    public ReviewCallback(Activity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onComplete(AdEvent task) {
        if (task.exception == null) {
            manager.launchReviewFlow(activity, task.result);
        }
    }
}
