// Stand-in for the ads SDK's ad request builder, as the keypad names it.
package j2;

import ads.AdListener;

public class f_2 extends AdListener {
}
