// Stand-in for the consent SDK's update request: it marks the consent information ready and calls
// the success listener. The update always succeeds here, so the failure listener is never called.
package runners;

import android.app.Activity;

import adevents.AdEventObserver;
import params.ConsentParams;
import worker.ConsentRequester;

public class ConsentRequestRunnable implements Runnable {
    public final ConsentRequester requester;
    public final Runnable success;

    public ConsentRequestRunnable(ConsentRequester requester, Activity activity, ConsentParams params,
            Runnable success, AdEventObserver failure, int type) {
        this.requester = requester;
        this.success = success;
    }

    @Override
    public void run() {
        synchronized (requester.info.lock) {
            requester.info.ready = true;
        }
        success.run();
    }
}
