// Stand-in for androidx's ActivityResult: the result code and data intent an activity sent back.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    /** The result code. */
    public final int i;
    /** The data intent, or null. */
    public final Intent j;

    public ActivityResult(int resultCode, Intent data) {
        this.i = resultCode;
        this.j = data;
    }
}
