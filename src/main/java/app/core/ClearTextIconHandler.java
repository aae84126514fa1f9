package app.core;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The clear-text end icon of a text field: a click empties the field. */
public final class ClearTextIconHandler {
    public final TextInputLayout layout;
    public EditText editText;

    public ClearTextIconHandler(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public final void refreshIconState() {
        layout.refreshEndIconDrawableState();
    }
}
