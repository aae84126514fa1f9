/*
 * Static helpers that cast a dialog to its implementation and open a screen state on that dialog's
 * state object, each with its own prebuilt handler.
 */
package app.core;

public interface ActionHandlers {
    static void sendAction(ActionHandlers dialog) {
        // This throws ClassCastException unless the dialog is an ActionHandlersImpl whose state is
        // a ScreenTracker.
        ActionHandlersImpl base = (ActionHandlersImpl) dialog;
        ValueStateOps manager = base.state;
        ActionDispatcher4 handler = new ActionDispatcher4(11);
        ((ScreenTracker)manager).createScreenState(null, handler);
    }

    static void sendLabelled(ActionHandlers dialog) {
        ComponentSlot handler2 = new ComponentSlot(11);
        ActionHandlersImpl base = (ActionHandlersImpl) dialog;
        ValueStateOps manager = base.state;
        DialogActionLambda sender = new DialogActionLambda(17, handler2, base);
        ((ScreenTracker)manager).createScreenState(null, sender);
    }
}
