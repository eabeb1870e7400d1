// Stand-in for Play Core's ReviewManager; built with a service and a task source it is the listener that drops the
// source from the service's callbacks once its task completes.
package x4;

import android.app.Activity;
import android.os.Handler;

import x3.AdEvent;
import x3.TaskSource;
import y4.ReviewClient;
import z4.ReviewService;

public final class ReviewManager implements AdEvent.Listener {
    public Handler handler;
    public ReviewClient client;
    public final ReviewService service;
    public final TaskSource source;

    public ReviewManager() {
        this(null, null);
    }

    public ReviewManager(ReviewService service, TaskSource source) {
        this.service = service;
        this.source = source;
    }

    @Override
    public final void onComplete(AdEvent task) {
        synchronized (service.lock) {
            service.callbacks.remove(source);
        }
    }

    /** Launches the review flow; there is no review UI here, so nothing shows. */
    public final void launchReviewFlow(Activity activity, Object reviewInfo) {
    }
}
