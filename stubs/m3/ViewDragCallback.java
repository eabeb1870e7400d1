// Stand-in for androidx's ViewDragHelper.Callback (the hooks a drag helper calls) and, under the same
// name, the static writers of a field-tagged parcel format: a field header holds the field id and its
// byte size.
package m3;

import android.os.Parcel;
import android.view.View;

/**
 * Every hook is abstract in this stub, unlike androidx's ViewDragHelper.Callback, where only
 * tryCaptureView must be overridden and the clamp methods and getViewVerticalDragRange default to
 * returning 0.
 */
public abstract class ViewDragCallback {
    public abstract int clampViewPositionHorizontal(View view, int left);

    public abstract int clampViewPositionVertical(View view, int top);

    public abstract int getViewVerticalDragRange();

    public abstract void onStateChanged(int state);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(View view, float xVelocity, float yVelocity);

    public abstract boolean shouldCaptureView(View view, int pointerId);

    /** Writes a field header: the field id, then the byte size of the field's data. */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /** Writes a header whose size finishObjectHeader fills in; returns where the data starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        writeFieldHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    /** Stores the byte size of everything written since beginObjectHeader returned start. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }
}
