/*
 * Tests for the PIN-setting keypad and the background theme grid it opens. type maps each digit
 * character to a key id through KEY, with 'x' as delete. boxes joins the four box texts, and pin
 * reads the stored "_PinCode". Four digits fill the boxes, and after a 350 ms delay the screen
 * asks for the PIN again. A matching second entry stores it, sets RESULT_OK, finishes and opens
 * Arrow_ThemeCollection. A mismatch shows an error and treats the next entry as a new first PIN.
 */
package com.syreza.pin.lockscreen.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import app.lockscreen.listeners.AdLoadListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.syreza.pin.lockscreen.free.arrow_theme.Arrow_ThemeCollection;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pinlock.keypad.PinEntryView;

@RunWith(RobolectricTestRunner.class)
public class SetPinCodeActivityTest {
    /**
     * KEY[d] is the view id of digit d, so the ids must stay in order from zero to nine.
     */
    static final int[] KEY = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
            R.id.seven, R.id.eight, R.id.nine};
    Activity a;

    @Before
    public void launch() {
        a = Robolectric.buildActivity(SetPinCodeActivity.class).setup().get();
        idle(0); // the keypad's ad fails to load
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void type(String digits) { // 'x' is the delete key
        // c - '0' turns a digit character into its KEY index; for example, '7' gives 7.
        for (char c : digits.toCharArray()) a.findViewById(c == 'x' ? R.id.cancel : KEY[c - '0']).performClick();
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    String boxes() {
        return text(R.id.password01) + text(R.id.password02) + text(R.id.password03) + text(R.id.password04);
    }

    String pin() {
        return PreferenceManager.getDefaultSharedPreferences(a).getString("_PinCode", null);
    }

    String started() {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void samePinTwiceIsStoredAndOpensThemeGrid() {
        for (int i = 1; i <= 4; i++) {
            type("" + i);
            assertEquals("1234".substring(0, i), boxes());
        }
        // 350 ms covers the delay before the second prompt. Afterwards the boxes are empty again.
        idle(350);
        assertEquals("Enter Passcode Again", text(R.id.tv_passcode));
        assertEquals("", boxes());
        type("1234");
        // A matching second entry is stored at once, with no idling needed.
        assertEquals("1234", pin());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertEquals(Arrow_ThemeCollection.class.getName(), started());
    }

    @Test
    public void loadedAdIsShownBeforeThemeGrid() {
        PinEntryView view = (PinEntryView) a.findViewById(R.id.numberlayout).getParent();
        // Loads an interstitial whose AdLoadListener reports to the keypad view. Once it has
        // loaded, the grid is not started until the looper runs again after the second entry.
        InterstitialAd.load(a, "ca-app-pub-1/2", new AdRequest(new AdRequest.Builder()), new AdLoadListener(view, 1));
        idle(0);
        type("1234");
        idle(350);
        type("1234");
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(0);
        assertEquals(Arrow_ThemeCollection.class.getName(), started());
    }

    @Test
    public void wrongSecondPinStartsOver() {
        type("1234");
        idle(350);
        // After the delay, a mismatch shows the error, clears the boxes, stores nothing and keeps
        // the screen open.
        type("5678");
        idle(350);
        assertEquals("Wrong passcode try again", text(R.id.tv_passcode));
        assertEquals("", boxes());
        assertNull(pin());
        assertFalse(a.isFinishing());
        type("5678"); // a new first entry
        idle(350);
        assertEquals("Enter Passcode Again", text(R.id.tv_passcode));
        type("5678");
        assertEquals("5678", pin());
    }

    @Test
    public void deleteClearsLastDigit() {
        // Delete on empty boxes does nothing, so "x12x" leaves "1".
        type("x12x");
        assertEquals("1", boxes());
        type("934");
        assertEquals("1934", boxes());
        idle(350);
        type("1934");
        assertEquals("1934", pin());
    }

    @Test
    public void themeGridShowsBackgroundsAndTapStoresChoice() {
        Activity t = Robolectric.buildActivity(Arrow_ThemeCollection.class).setup().get();
        idle(0);
        View grid = t.findViewById(R.id.recyclerView);
        DisplayMetrics m = t.getResources().getDisplayMetrics();
        // Each grid item is tagged with its index. Its drawable comes from
        // Constant.backgrounds[i], and it is half the screen wide and half the screen high. Its
        // left edge is 0 for even i and half the width for odd i; for example, i = 3 gives 3 % 2 =
        // 1, so left is widthPixels / 2.
        for (int i = 0; i < Constant.backgrounds.length; i++) {
            android.widget.ImageView item = grid.findViewWithTag(i);
            assertEquals(Constant.backgrounds[i], shadowOf(item.getDrawable()).getCreatedFromResId());
            assertEquals(m.widthPixels / 2, item.getWidth());
            assertEquals(m.heightPixels / 2, item.getHeight());
            assertEquals(i % 2 * (m.widthPixels / 2), item.getLeft()); // two columns
        }
        // There are more rows than fit on the screen, so the grid can scroll down.
        assertTrue(grid.canScrollVertically(1));
        // Tapping item 5 stores 5 under "bg_image", returns RESULT_OK with an intent and finishes
        // the grid.
        grid.findViewWithTag(5).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(t).getResultCode());
        assertNotNull(shadowOf(t).getResultIntent());
        assertTrue(t.isFinishing());
        assertEquals(5, PreferenceManager.getDefaultSharedPreferences(t).getInt("bg_image", -1));
    }
}
