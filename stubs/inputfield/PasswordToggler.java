// Stand-in for Material's password-toggle end icon of a text field: the field it masks, and the
// icon, checked while the password shows as typed.
package inputfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggler {
    public final EditText textView;
    public boolean checked;

    public PasswordToggler(EditText textView) {
        this.textView = textView;
    }

    /** Checks the icon while the field is not masked. */
    public final void refresh() {
        checked = !(textView.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
