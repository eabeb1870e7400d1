/*
 * Saved-instance state for a bottom sheet. The first constructor copies five values from a
 * BottomSheetBehavior, writeToParcel appends them after the parent's super state, and the Parcel
 * constructor reads them back in the same order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import o0.AbstractSavedState;

public final class SheetSavedState extends AbstractSavedState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new CreatorFactory(7);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final int state;
    public final boolean skipCollapsed;

    public SheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior bottomSheetBehavior) {
        super(absSavedState);
        this.state = bottomSheetBehavior.L;
        this.peekHeight = bottomSheetBehavior.e;
        this.fitToContents = bottomSheetBehavior.b;
        this.hideable = bottomSheetBehavior.I;
        this.skipCollapsed = bottomSheetBehavior.J;
    }

    @Override // o0.AbstractSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The order (super state, state, peekHeight, then the three flag ints) must mirror the
        // reads in the Parcel constructor, or values shift into the wrong fields.
        parcel.writeParcelable(this.superState, i);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        // Booleans are written as the ints 1 or 0; the reader treats only 1 as true, so any other
        // stored value reads back as false.
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public SheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        // These reads follow the write order exactly: state, peekHeight, fitToContents, hideable,
        // skipCollapsed.
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }
}
