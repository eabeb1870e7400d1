// Stand-in for the consent SDK's component holder: each call hands out a new consent info provider.
package consent;

import android.app.Activity;

public class ConsentComponents {
    public final ConsentInfoProvider infoProvider = new ConsentInfoProvider();

    public static ConsentComponents get(Activity activity) {
        return new ConsentComponents();
    }
}
