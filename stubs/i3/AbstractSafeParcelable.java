// Stand-in for Play services' AbstractSafeParcelable: the base of parcelables written in the
// field-tagged format of m3.ViewDragCallback.
package i3;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
