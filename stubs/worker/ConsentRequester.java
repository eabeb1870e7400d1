// Stand-in for the consent SDK's update worker: its executor runs a request later on the main thread.
package worker;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import consent.ConsentInfo;

public class ConsentRequester {
    public final ConsentInfo info;
    public final Executor executor = task -> new Handler(Looper.getMainLooper()).post(task);

    public ConsentRequester(ConsentInfo info) {
        this.info = info;
    }
}
