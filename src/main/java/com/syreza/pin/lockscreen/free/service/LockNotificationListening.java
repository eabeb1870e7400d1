package com.syreza.pin.lockscreen.free.service;

import android.service.notification.NotificationListenerService;

/**
 * The notification listener declared in the manifest; PermissionScreen2 asks the user to grant it
 * notification access.
 */
public class LockNotificationListening extends NotificationListenerService {
    /** When true, PinLockScreenActivity doesn't bring itself back to the front on pause. */
    public static boolean allowLeave;
}
