package app.core;

/**
 * The ActionHandlers of a screen; state is the screen tracker that opens the screens.
 */
public final class ActionHandlersImpl implements ActionHandlers {
    public final ValueStateOps state;

    public ActionHandlersImpl(ValueStateOps state) {
        this.state = state;
    }
}
