package app.core;

/**
 * The completion effect of an enable/disable setting dialog, chosen by kind (1 the app-icon
 * button, 5 the battery), keeping the settings it is built with. The dialog's own buttons do the
 * toggling; the code that holds it shows no further work.
 */
public final class ActionListener implements DialogClickListener {
    public final Object settings;
    public final int kind;

    public ActionListener(Object settings, Object completion, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
