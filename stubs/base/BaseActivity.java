// Stand-in for androidx's ComponentActivity (its activity-result registry): the base of the app's
// activities. registerForActivityResult() registers a result callback; its launcher starts an
// activity for a result, and onActivityResult hands that result to the callback.
package base;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

public class BaseActivity extends Activity {
    /** The registered callbacks; a launcher's request code is its callback's index. */
    public final ArrayList<ActivityResultCallback> resultCallbacks = new ArrayList<>();

    /** Registers a result callback and returns the launcher whose results reach it. */
    public final ActivityResultLauncher registerForActivityResult(
            ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback callback) {
        // No lifecycle check here; androidx throws IllegalStateException if this is called once
        // the activity is started.
        resultCallbacks.add(callback);
        return new ActivityResultLauncher(this, resultCallbacks.size() - 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).onActivityResult(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
