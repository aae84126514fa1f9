package app.core;

/** A sheet action queued to run once the sheet it is clicked in has closed. */
public final class QueuedSheetAction implements DialogClickListener {
    public final DialogClickListener action;

    public QueuedSheetAction(DialogClickListener action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (state instanceof NavigationNode) {
            ((NavigationNode) state).close();
        }
        return action.invoke(state, result, values);
    }
}
