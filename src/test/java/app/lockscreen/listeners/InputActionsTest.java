/*
 * Drives MultiActionClickListener through four actions with a null view. Action 0 dismisses a
 * dialog, 6 clears a search field and hides its icon, 7 calls an AdPresenter, and 9 toggles
 * password masking without moving the cursor. Each action is checked only through the object it
 * was given, so the listener never needs the clicked view.
 */
package app.lockscreen.listeners;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import inputfield.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputActionsTest {
    @Test
    public void dismissClearPresentAndToggleMasking() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog d = new Dialog(a);
        d.show();
        new MultiActionClickListener(0, d).onClick(null);
        assertFalse(d.isShowing());

        EditText e = new EditText(a);
        e.setText("abc");
        SearchFieldHolder s = new SearchFieldHolder(e);
        // refresh first brings the holder up to date with the text already present, before action
        // 6 clears it.
        s.refresh();
        new MultiActionClickListener(6, s).onClick(null);
        assertEquals("", e.getText().toString());
        assertFalse(s.iconVisible);

        int[] n = {0};
        // The lambda counts calls, so the check is one presenter call per click.
        new MultiActionClickListener(7, (AdPresenter) () -> n[0]++).onClick(null);
        assertEquals(1, n[0]);

        e.setText("secret");
        e.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is placed mid-text so both toggles can be checked to leave the selection end
        // at 3.
        e.setSelection(3);
        PasswordToggler t = new PasswordToggler(e);
        MultiActionClickListener toggle = new MultiActionClickListener(9, t);
        toggle.onClick(null);
        assertNull(e.getTransformationMethod());
        assertTrue(t.checked);
        assertEquals(3, e.getSelectionEnd());
        // The second click on the same listener must undo the first, restoring masking and
        // clearing checked.
        toggle.onClick(null);
        assertTrue(e.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(t.checked);
        assertEquals(3, e.getSelectionEnd());
    }
}
