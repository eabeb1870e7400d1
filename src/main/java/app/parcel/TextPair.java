/*
 * Immutable pair of two strings, written to a Parcel as fields 1 and 2 between a begin and finish
 * object header; its Creator comes from CreatorFactory(1).
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import i3.AbstractSafeParcelable;

import m3.ViewDragCallback;

public final class TextPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextPair> CREATOR = new CreatorFactory(1);
    public final String key;
    public final String value;

    public TextPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override // i3.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ViewDragCallback.beginObjectHeader(parcel, 20293);
        ViewDragCallback.writeString(parcel, 1, this.key);
        ViewDragCallback.writeString(parcel, 2, this.value);
        // This call must come after both strings are written and must receive the position that
        // beginObjectHeader returned.
        ViewDragCallback.finishObjectHeader(parcel, beginObjectHeader);
    }
}
