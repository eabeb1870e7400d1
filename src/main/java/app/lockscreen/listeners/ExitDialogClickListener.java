/*
 * Closes the settings screen from its exit dialog's button by finishing the activity and then
 * dismissing the dialog it belongs to.
 */
package app.lockscreen.listeners;

import android.app.Dialog;
import android.view.View;

import com.syreza.pin.lockscreen.free.LockSettingPreference;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final LockSettingPreference activity;
    public final Dialog dialog;

    public ExitDialogClickListener(LockSettingPreference activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        // Dismissing the dialog keeps it from staying open while its activity goes away.
        dialog.dismiss();
    }
}
