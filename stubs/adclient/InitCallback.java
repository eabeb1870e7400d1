// Stand-in for the ads SDK's start-up status listener: marks the initializer started.
package adclient;

public class InitCallback {
    public final AdsInitializer initializer;

    public InitCallback(AdsInitializer initializer) {
        this.initializer = initializer;
    }

    public void onInitialized() {
        synchronized (initializer.lock) {
            initializer.initializing = false;
            initializer.initialized = true;
        }
    }
}
