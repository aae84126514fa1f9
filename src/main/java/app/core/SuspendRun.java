package app.core;

/**
 * A block launched in a screen session's scope, chosen by kind. Kind 2 hands the value to the
 * session's controller and shows its screen again with it, as ActionDispatcher5 does.
 */
public final class SuspendRun implements SuspendBlock {
    public final SessionState session;
    public final boolean value;
    public final int kind;

    public SuspendRun(SessionState session, boolean value, kotlin.coroutines.Continuation completion, int kind) {
        this.session = session;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (this.kind != 2) {
            throw new IllegalStateException("Unknown session block " + this.kind);
        }
        ScreenController controller = this.session.controller;
        controller.cachedValue = this.value;
        controller.refreshScreen();
        return kotlin.Unit.INSTANCE;
    }
}
