// Stand-in for Play Core's review client: the package asking for a review and the Play Store service it would bind.
package y4;

import android.content.Context;

import t2.PlayLogger;
import z4.ReviewService;

public final class ReviewClient {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    /** The review service lives in the Play Store app, which isn't installed here: null. */
    public final ReviewService service = null;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
    }
}
