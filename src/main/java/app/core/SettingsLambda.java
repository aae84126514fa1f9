package app.core;

/** Opens a system settings page, picked by kind. */
public final class SettingsLambda implements DialogClickListener {
    public final int arity;
    public final int kind;

    public SettingsLambda(int arity, int kind, Object completion) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        throw new IllegalStateException("Settings page of kind " + kind + " not known yet");
    }
}
