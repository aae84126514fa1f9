package app.core;

/**
 * A controller whose screen shows the state in stateHolder: loading while its work runs, then what
 * the work loaded.
 */
public abstract class StateController {
    public final UiStateHolder stateHolder = new UiStateHolder();

    /** Does the controller's work; its result, or COROUTINE_SUSPENDED when it waits, resuming continuation. */
    public abstract Object load(Object continuation);
}
