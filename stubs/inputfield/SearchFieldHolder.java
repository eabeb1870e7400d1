// Stand-in for Material's clear-text end icon of a text field: the field it clears, and the icon,
// shown only while the field holds text.
package inputfield;

import android.widget.EditText;

public class SearchFieldHolder {
    public final EditText editText;
    public boolean iconVisible;

    public SearchFieldHolder(EditText editText) {
        this.editText = editText;
    }

    /** Shows the clear icon while the field holds text. */
    public final void refresh() {
        iconVisible = editText.length() > 0;
    }
}
