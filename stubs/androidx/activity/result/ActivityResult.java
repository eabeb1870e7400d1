// Stand-in for androidx's ActivityResult: the result code and data intent an activity sent back.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    /** The data intent, or null. */
    public Intent getData() {
        return data;
    }
}
