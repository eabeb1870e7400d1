// Stand-in for the consent SDK's consent information: ready once an update has completed; no
// consent form is required here, so ads may then be requested.
package consent;

import worker.ConsentRequester;

public class ConsentInfo {
    public final Object lock = new Object();
    public boolean requested;
    public boolean ready;
    public final ConsentRequester requester = new ConsentRequester(this);

    public boolean isReady() {
        synchronized (lock) {
            return ready;
        }
    }

    public boolean canRequestAds() {
        return isReady();
    }
}
