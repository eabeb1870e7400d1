/*
 * Rebuilds TextPair or LabeledCount from a parcel laid out as an object header followed by a run
 * of fields. Each field carries an id and a byte size, so fields in any order, or with ids not
 * known here, can be stepped over. kind selects the type: 1 gives TextPair, any other value gives
 * LabeledCount.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CREATOR of TextPair (kind 1) and LabeledCount (kind 2): reads back the field-tagged parcel that
 * their writeToParcel writes with m3.ViewDragCallback.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The object header: id, then the byte size of the fields that follow.
        parcel.readInt();
        // end is an absolute position. readInt runs before dataPosition, so the size counts from
        // just after the size int.
        int end = parcel.readInt() + parcel.dataPosition();
        String first = null;
        String second = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            // Example: a size int sitting at 36 reads as 8, the position is then 40, and next is
            // 48.
            int next = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                first = parcel.readString();
            } else if (id == 2 && this.kind == 1) {
                second = parcel.readString();
            } else if (id == 2) {
                count = parcel.readInt();
            }
            // The header's size leads past the field, and past fields of ids not known here.
            parcel.setDataPosition(next);
        }
        // A field missing from the parcel leaves its string null or count at 0.
        if (this.kind == 1) {
            return new TextPair(first, second);
        }
        return new LabeledCount(count, first);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        if (this.kind == 1) {
            return new TextPair[size];
        }
        return new LabeledCount[size];
    }
}
