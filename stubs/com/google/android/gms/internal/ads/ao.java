// Stand-in for the ads SDK's adapter provider that is handed to the ads service.
package com.google.android.gms.internal.ads;

public class ao {
}
