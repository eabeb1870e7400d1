// Stand-in for the ads SDK's settings service: keeps what it is given, and a start reports back
// through the init callback later on the main thread.
package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ao;

public class AdsService {
    public InitCallback initCallback;
    public ao provider;
    public ConfigurationParcel configuration;

    public void setInitCallback(InitCallback initCallback) throws RemoteException {
        this.initCallback = initCallback;
    }

    public void attachProvider(ao provider) throws RemoteException {
        this.provider = provider;
    }

    public void setRequestConfiguration(ConfigurationParcel configuration) throws RemoteException {
        this.configuration = configuration;
    }

    public void initialize() {
        InitCallback callback = initCallback;
        new Handler(Looper.getMainLooper()).post(callback::onInitialized);
    }
}
