// Stand-in for Play Core's ReviewException: the failure of a review task, carrying its Status.
package f3;

import com.google.android.gms.common.api.Status;

public final class ReviewTaskResult extends Exception {
    public final Status status;

    public ReviewTaskResult(Status status) {
        super(status.message);
        this.status = status;
    }
}
