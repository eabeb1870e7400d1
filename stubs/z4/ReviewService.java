// Stand-in for Play Core's service connection: the callbacks waiting on it and a count of connect requests.
package z4;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import t2.PlayLogger;
import x3.TaskSource;

public final class ReviewService {
    public final Object lock = new Object();
    public final List<TaskSource> callbacks = new ArrayList<>();
    public final AtomicInteger connectCount = new AtomicInteger();
    public final PlayLogger logger = new PlayLogger("ReviewService");
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The handler the connection's work is posted to. */
    public final Handler getHandler() {
        return handler;
    }
}
