/*
 * Click listener for one PIN pad key. Each instance holds a key code fixed when initViews wires
 * it, and on click it raises the view's digit count and passes the mapped value to
 * PinEntryView.handleKey. The count goes up before handleKey runs, so handleKey sees the position
 * of the box to fill.
 */
package pinlock.keypad;

import android.view.View;

public final class KeyClickListener implements View.OnClickListener {
    
    public final PinEntryView pinView;
    public final int keyValue;

    public KeyClickListener(PinEntryView view, int value) {
        this.keyValue = value;
        this.pinView = view;
    }

    @Override
    public final void onClick(View view) {
        // Key codes map as wired in initViews: 0 is the digit 1, 1 is delete, 2 to 9 are
        // themselves, and any other code becomes digit 0 (the zero key uses 10).
        switch (keyValue) {
            case 0:
                // "1"
                pinView.digitCount++;
                pinView.handleKey(1);
                break;
            // Delete also raises the count first; handleKey(-1) undoes that before clearing a box,
            // so the net change is one step back, or none at zero.
            case 1:
                // Delete button (-1)
                pinView.digitCount++;
                pinView.handleKey(-1);
                break;
            case 2:
                // "2"
                pinView.digitCount++;
                pinView.handleKey(2);
                break;
            case 3:
                // "3"
                pinView.digitCount++;
                pinView.handleKey(3);
                break;
            case 4:
                // "4"
                pinView.digitCount++;
                pinView.handleKey(4);
                break;
            case 5:
                // "5"
                pinView.digitCount++;
                pinView.handleKey(5);
                break;
            case 6:
                // "6"
                pinView.digitCount++;
                pinView.handleKey(6);
                break;
            case 7:
                // "7"
                pinView.digitCount++;
                pinView.handleKey(7);
                break;
            case 8:
                // "8"
                pinView.digitCount++;
                pinView.handleKey(8);
                break;
            case 9:
                // "9"
                pinView.digitCount++;
                pinView.handleKey(9);
                break;
            default:
                // "0"
                pinView.digitCount++;
                pinView.handleKey(0);
                break;
        }
    }
}
