package app.core;

/**
 * A dialog's effect by kind. Kind 7 is the done button of the app link dialog: the entered text
 * (the first of values and result that is text) is opened by the AppLinkCommand.
 */
public final class DialogCallback implements DialogClickListener {
    public final int kind;
    public final Object target;

    public DialogCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (kind == 7) {
            CharSequence link = values instanceof CharSequence ? (CharSequence) values
                    : result instanceof CharSequence ? (CharSequence) result : null;
            if (link != null && link.length() > 0) {
                ((AppLinkCommand) target).open(link);
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("DialogCallback has no kind " + kind);
    }
}
