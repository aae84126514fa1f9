package app.core;

import android.widget.EditText;

public final class TextFields {
    private TextFields() {
    }

    /** The text of the field, or null without a field. */
    public static String textOf(EditText field) {
        if (field == null || field.getText() == null) {
            return null;
        }
        return field.getText().toString();
    }
}
