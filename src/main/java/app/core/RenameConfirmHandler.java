package app.core;

/**
 * The rename dialog's confirm (kind 3): hands the entered name to the request, trimmed, and closes
 * the dialog; a blank or unchanged name renames nothing.
 */
public final class RenameConfirmHandler implements DialogClickListener {
    public final int kind;
    public final RenameRequest request;
    public final String currentName;

    public RenameConfirmHandler(int kind, RenameRequest request, String currentName) {
        this.kind = kind;
        this.request = request;
        this.currentName = currentName;
    }

    @Override
    public Object invoke(Object state, Object text, Object values) {
        // The dialog hands on the field's text as values, after the button's result.
        Object entered = values instanceof CharSequence ? values : text;
        String name = entered == null ? "" : entered.toString().trim();
        if (name.length() > 0 && !name.equals(currentName)) {
            request.onRename.invoke(name);
        }
        ((AppStateHolder) ((PreferenceStore) state).params.dispatcher).closeScreen(state);
        return UnitResult.INSTANCE;
    }
}
