// Stand-in for the ads SDK's ad request, as the keypad names it.
package j2;

import ads.AdListenerWrapper;

public class g_2 extends AdListenerWrapper {
    public g_2(f_2 builder) {
        super(builder);
    }
}
