// Stand-in for the ads SDK's start-up task for a background executor: it starts the service.
package adclient;

import android.content.Context;

public class InitRunnable implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;

    public InitRunnable(AdsInitializer initializer, Context context, int type) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.initialize(context);
    }
}
