package app.core;

/**
 * A dialog button's body picked by kind and code (3 with 7, the only one built: Sesame's
 * learn-more button, which opens the article the dialog's own learn-more link opens).
 */
public final class DialogCallbackTask implements DialogClickListener {
    public final int kind;
    public final int code;

    public DialogCallbackTask(int kind, int code, Object completion) {
        this.kind = kind;
        this.code = code;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        LaunchUtils.openLink(((PreferenceStore) state).builder.context, "https://help.example/article/20-sesame-integration");
        return UnitMarker.INSTANCE;
    }
}
