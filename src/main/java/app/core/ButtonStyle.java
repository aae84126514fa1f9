package app.core;

/**
 * A dialog button's click handler chosen by kind (3: the location dialog's change-settings
 * button); arity and completion are as built. The code that holds it does not show more work than
 * closing the dialog, which the button does itself.
 */
public final class ButtonStyle implements DialogClickListener {
    public final int kind;

    public ButtonStyle(int arity, int kind, Object completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
