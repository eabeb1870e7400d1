/*
 * Turns the return from a permission settings page into a delayed permission check. For the screen
 * that type selects, it puts a new main-looper Handler on the screen's handler field and posts
 * that screen's hideTask on it CHECK_DELAY ms later. The Handler must exist before the post, which
 * is why the two steps run in this order.
 */
package app.lockscreen.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;

import com.syreza.pin.lockscreen.free.PermissionScreen1;
import com.syreza.pin.lockscreen.free.PermissionScreen2;

/**
 * The permission screens' launcher callback, run when the user comes back from the settings page.
 * Type 1 is PermissionScreen1 (overlay), any other type PermissionScreen2 (notification access).
 * The permission is checked by the screen's hideTask, posted shortly after.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    /** Delay in ms before hideTask checks the permission. */
    public static final long CHECK_DELAY = 500;

    public final int type;
    /**
     * Must match type: a PermissionScreen1 when type is 1, a PermissionScreen2 otherwise, or the
     * cast in onActivityResult throws ClassCastException.
     */
    public final Object screen;

    public PermissionResultCallback(int type, Object screen) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onActivityResult(Object o) {
        // The result code is not read: only the permission state counts.
        switch (type) {
            case 1:
                PermissionScreen1 screen1 = (PermissionScreen1) screen;
                // A fresh Handler replaces any earlier one on the screen, but a task already
                // posted on the old handler still runs.
                screen1.handler = new Handler(Looper.getMainLooper());
                screen1.handler.postDelayed(screen1.hideTask, CHECK_DELAY);
                break;
            // Every type other than 1, unknown values included, takes this branch.
            default:
                PermissionScreen2 screen2 = (PermissionScreen2) screen;
                screen2.handler = new Handler(Looper.getMainLooper());
                screen2.handler.postDelayed(screen2.hideTask, CHECK_DELAY);
                break;
        }
    }
}
