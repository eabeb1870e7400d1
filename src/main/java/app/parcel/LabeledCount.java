/*
 * Immutable value that pairs an int count with a string label and writes both to a Parcel as
 * numbered fields inside an object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import i3.AbstractSafeParcelable;

import m3.ViewDragCallback;

public final class LabeledCount extends AbstractSafeParcelable {
    /**
     * The Creator comes from the shared CreatorFactory, chosen by the argument 2; TextPair passes
     * 1 and SheetSavedState passes 7.
     */
    public static final Parcelable.Creator<LabeledCount> CREATOR = new CreatorFactory(2);
    public final int count;
    public final String label;

    public LabeledCount(int count, String label) {
        this.label = label;
        this.count = count;
    }

    @Override // i3.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ViewDragCallback.beginObjectHeader(parcel, 20293);
        ViewDragCallback.writeString(parcel, 1, this.label);
        // The int has no helper call here, so the header for field 2 is written by hand just
        // before the raw writeInt.
        ViewDragCallback.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        // finishObjectHeader takes the position that beginObjectHeader returned, so the two calls
        // must stay paired around every field write.
        ViewDragCallback.finishObjectHeader(parcel, beginObjectHeader);
    }
}
