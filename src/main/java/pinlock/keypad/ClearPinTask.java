/*
 * Runnable that PinEntryView posts with a 350 ms delay; its run clears the PIN pad through
 * PinEntryView.reset.
 */
package pinlock.keypad;

public final class ClearPinTask implements Runnable {
    public final int mode;
    public final PinEntryView pinView;

    public ClearPinTask(PinEntryView view, int i) {
        this.mode = i;
        this.pinView = view;
    }

    @Override
    public final void run() {
        // Vibrate, show the pending hint and clear the entered digits
        pinView.reset();
    }
}
