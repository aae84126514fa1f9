package app.core;

/**
 * What a list row shows: its normal content, a loading placeholder, or an error.
 */
public enum ViewHolderType {
    DEFAULT,
    LOADING,
    ERROR;

    /**
     * The labels (titles) of the first limit items joined by the separator, then truncated (or
     * "…" when it is null) if there are more.
     */
    public static CharSequence joinLabels(java.util.List items, int limit, CharSequence truncated, ListSeparator separator) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                joined.append(separator.text);
            }
            if (i == limit) {
                joined.append(truncated != null ? truncated : "…");
                break;
            }
            Object item = items.get(i);
            joined.append(item instanceof BaseItem ? ((BaseItem) item).title : String.valueOf(item));
        }
        return joined;
    }

    /**
     * Sets up a text field: its text, hint and input type, and onTextChanged (an Action) gets each
     * new text as a String. The arguments left at their defaults (mask) are not used.
     */
    public static void bind(com.google.android.material.textfield.TextInputLayout layout, android.widget.EditText edit, CharSequence text, Object arg3,
            CharSequence hint, Object arg5, Object arg6, int inputType, boolean arg8, Object onTextChanged, Object arg10, int mask) {
        edit.setInputType(inputType);
        edit.setText(text);
        layout.setHint(hint);
        if (onTextChanged instanceof Action) {
            final Action action = (Action) onTextChanged;
            edit.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    action.invoke(s.toString());
                }
            });
        }
    }
}
