package app.core;

/**
 * A dialog button's click handler chosen by kind, keeping the values it is built with: kinds 1 to
 * 3 of the invite, Android version and root dialogs (built with their arity), and the kinds 1,
 * 20 and 21 that keep two values of the dialog's owner. The code that holds them does not show
 * more work than closing the dialog, which the button does itself.
 */
public final class ButtonAction implements DialogClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ButtonAction(int arity, int kind, Object completion) {
        this.kind = kind;
        this.first = null;
        this.second = null;
    }

    public ButtonAction(Object first, Object second, Object completion, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return kotlin.Unit.INSTANCE;
    }
}
