// Stand-in for androidx's AbsSavedState: a saved state that carries its parent's saved state.
package o0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractSavedState implements Parcelable {
    public final Parcelable superState;

    /**
     * This stub keeps a null superState as given, whereas androidx's AbsSavedState throws
     * IllegalArgumentException for it.
     */
    public AbstractSavedState(Parcelable superState) {
        this.superState = superState;
    }

    /** Reads the parent's state, written first by the subclass's writeToParcel. */
    public AbstractSavedState(Parcel parcel, ClassLoader classLoader) {
        this.superState = parcel.readParcelable(classLoader);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
