package app.core;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The password-toggle end icon of a text field: a click masks or unmasks the text. */
public final class PasswordToggleIconHandler {
    public final TextInputLayout layout;
    public EditText textView;

    public PasswordToggleIconHandler(TextInputLayout layout) {
        this.layout = layout;
        this.textView = layout.getEditText();
    }

    public final void refreshIconState() {
        layout.refreshEndIconDrawableState();
    }
}
