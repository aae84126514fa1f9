package app.core;

/**
 * A dialog button's click handler chosen by kind, keeping the value it is built with. Kind 17 is
 * the done button of the text input dialog and hands the click on to the dialog's effect; the
 * code that holds the other kinds (12, 19, ...) shows no more than the value they keep.
 */
public final class ButtonClickHandler implements DialogClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickHandler(Object target, Object completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (this.kind == 17 && this.target != null) {
            return ((DialogClickListener) this.target).invoke(state, result, values);
        }
        return kotlin.Unit.INSTANCE;
    }
}
