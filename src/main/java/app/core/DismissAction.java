package app.core;

/**
 * A dialog button that only closes the dialog (kind 5), which the button does itself.
 */
public final class DismissAction implements DialogClickListener {
    public final int kind;

    public final Object target;

    public DismissAction(int arity, int kind, Object completion) {
        this.kind = kind;
        this.target = null;
    }

    /** A dismiss callback of an image load (kind 0) for the holder it is given. */
    public DismissAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return UnitMarker.INSTANCE;
    }
}
