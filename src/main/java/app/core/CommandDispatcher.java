package app.core;

/** Dispatches a state value with the target resolved for it. */
public interface CommandDispatcher {
    void dispatch(Object state, Object target);
}
