package app.core;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The rename dialog's input check (kind 5): the confirm button is on only when the text is not
 * blank and differs from value, the name the item has now.
 */
public final class DialogClickListenerHolder implements InputValidator, DialogClickListener {
    public final int kind;
    public final String value;

    public DialogClickListenerHolder(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object validate(Object field, CharSequence text, TextInputLayout layout, EditText edit) {
        String name = text == null ? "" : text.toString().trim();
        return name.length() > 0 && !name.equals(value);
    }

    @Override
    public Object invoke(Object state, Object text, Object values) {
        return validate(state, text instanceof CharSequence ? (CharSequence) text : null, null, null);
    }
}
