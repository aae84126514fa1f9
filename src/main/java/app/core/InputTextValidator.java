package app.core;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The rename dialog's check (kind 3): a name is accepted when it is not blank; currentName is the
 * name the item has now.
 */
public final class InputTextValidator implements InputValidator, DialogClickListener {
    public final String currentName;
    public final int kind;

    public InputTextValidator(String currentName, int kind) {
        this.currentName = currentName;
        this.kind = kind;
    }

    @Override
    public Object validate(Object field, CharSequence text, TextInputLayout layout, EditText edit) {
        return text != null && text.toString().trim().length() > 0;
    }

    @Override
    public Object invoke(Object state, Object text, Object values) {
        return validate(state, text instanceof CharSequence ? (CharSequence) text : null, null, null);
    }
}
