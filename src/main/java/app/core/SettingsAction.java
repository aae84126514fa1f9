package app.core;

/** A settings row's action, by kind: 20 opens the background colour mode (GlobalSettingsScreen). */
public final class SettingsAction implements Action {
    public final int kind;
    public final Object target;

    public SettingsAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object state) {
        if (kind == 20) {
            throw new IllegalStateException("The background colour mode screen is not known yet");
        }
        throw new IllegalStateException("SettingsAction has no kind " + kind);
    }
}
