package app.core;

/** The Sesame dialog's keep-disabled button (kind 4): it changes nothing; the button closes the dialog. */
public final class DialogFlagTask implements DialogClickListener {
    public final boolean enabled;
    public final SesameIntegration owner;
    public final int kind;

    public DialogFlagTask(boolean enabled, SesameIntegration owner, Object completion, int kind) {
        this.enabled = enabled;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
