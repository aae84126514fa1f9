/*
 * A dialog click listener that passes its stored entry to an optional action; the dialog state,
 * result and values are ignored.
 */
package app.core;

/** A dismiss button: hands the entry to the dismiss action. */
public final class DismissLambda implements DialogClickListener {
    public final Action action;
    public final Object entry;
    public final int kind;

    public DismissLambda(Action action, Object entry, Object completion, int kind) {
        this.action = action;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object result, Object values) {
        // With a null action the click does nothing but return the unit marker.
        if (action != null) {
            action.invoke(entry);
        }
        return UnitMarker.INSTANCE;
    }
}
