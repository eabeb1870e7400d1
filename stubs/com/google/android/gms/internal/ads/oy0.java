// Stand-in for an internal Google Mobile Ads client type, read through ru.b and not used further.
package com.google.android.gms.internal.ads;

public final class oy0 {
}
