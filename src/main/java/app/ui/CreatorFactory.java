/*
 * Rebuilds SheetSavedState whatever kind it was given. Both createFromParcel paths call the same
 * constructor and differ only in the class loader: the one-argument form passes null, the other
 * passes the caller's loader.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CREATOR of SheetSavedState (kind 7).
 */
public final class CreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SheetSavedState(parcel, classLoader);
    }

    /** With no class loader the super state is read with the framework's. */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new SheetSavedState(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SheetSavedState[size];
    }
}
