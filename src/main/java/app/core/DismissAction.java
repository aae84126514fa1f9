package app.core;

/**
 * A dialog button that only closes the dialog (kind 5), which the button does itself.
 */
public final class DismissAction implements DialogClickListener {
    public final int kind;

    public DismissAction(int arity, int kind, Object completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return UnitMarker.INSTANCE;
    }
}
