// Stand-in for Play Core's Task: completes, here only with a failure, and tells its listeners.
package x3;

import java.util.ArrayList;
import java.util.List;

public class AdEvent {
    /** Told when the task completes. */
    public interface Listener {
        void onComplete(AdEvent task);
    }

    public final List<Listener> listeners = new ArrayList<>();
    public boolean complete;
    /** The result of a successful task (a review request's ReviewInfo). */
    public Object result;
    public Exception exception;

    /** Completes the task with a failure. */
    public final void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        for (Listener listener : listeners) {
            listener.onComplete(this);
        }
    }

    /** Adds a listener; one added after completion is told at once. */
    public final void addListener(Listener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
    }
}
