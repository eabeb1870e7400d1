// Stand-in for Material's date picker fragment: the call that MultiActionClickListener action 5
// makes; no date is picked here.
package com.google.android.material.datepicker;

public class l_2 {
    public final void L() {
    }
}
