package app.core;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Checks the text of an input field, showing any problem on its layout; answers a Boolean, true
 * when the text is accepted.
 */
public interface InputValidator {
    Object validate(Object field, CharSequence text, TextInputLayout layout, EditText edit);

    /** Checks the text the edit field holds now. */
    default Object validate(Object field, TextInputLayout layout, EditText edit) {
        return validate(field, edit.getText(), layout, edit);
    }
}
