// Stand-in for Material's date picker fragment: the mode constant and the call
// MultiActionClickListener action 5 reads; no date is picked here.
package com.google.android.material.datepicker;

public class l_2 {
    public static final int O0 = 0;

    public final void L() {
    }
}
