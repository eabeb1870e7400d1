/*
 * Carries the lock screen activity to the keypad page as an untyped Object. The constructor
 * discards id and keeps only the activity.
 */
package lock;

/**
 * Hands the lock screen activity to the keypad page, which finishes it on the right PIN.
 */
public final class PinLockHost {
    public final Object activity;

    /**
     * @param id which host this is (the lock screen passes 10); not otherwise used
     * @param activity the PinLockScreenActivity
     */
    public PinLockHost(int id, Object activity) {
        this.activity = activity;
    }
}
