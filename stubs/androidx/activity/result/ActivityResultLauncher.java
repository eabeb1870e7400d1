// Stand-in for androidx's ActivityResultLauncher: launch() starts an activity for a result that
// comes back to the callback registered with BaseActivity.registerForActivityResult().
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public class ActivityResultLauncher {
    public final Activity activity;
    public final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** Starts the intent's activity for a result. */
    public final void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
