package app.core;

/** A dialog button that runs onDismiss (kind 1: the broken-notifications dialogs' cancel). */
public final class DismissHandler implements DialogClickListener {
    public final ValueProvider onDismiss;
    public final int kind;

    public DismissHandler(ValueProvider onDismiss, Object completion, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        onDismiss.invoke();
        return UnitMarker.INSTANCE;
    }
}
