// Stand-in for the ads SDK's process-wide start-up manager: one instance; its flags say whether the
// start has begun or finished, and the service reports the finished start through the InitCallback.
package adclient;

import android.content.Context;
import android.os.RemoteException;

import ads.RequestConfig;

public class AdsInitializer {
    public static final AdsInitializer instance = new AdsInitializer();

    public final Object lock = new Object();
    public final Object serviceLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public AdsService service;
    public final RequestConfig requestConfig = new RequestConfig();

    public static AdsInitializer getInstance() {
        return instance;
    }

    /** Makes the service the first time it is needed. */
    public void ensureService(Context context) throws RemoteException {
        if (service == null) {
            service = new AdsService();
        }
    }

    /** Starts the ads service. */
    public void initialize(Context context) {
        service.initialize();
    }
}
