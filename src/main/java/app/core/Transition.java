package app.core;

/**
 * One transition of a step of a state machine: the handler run when its event arrives, and the
 * action run after it.
 */
public final class Transition {
    public final Object handler;
    public final Object action;

    public Transition(Object handler, Object action) {
        this.handler = handler;
        this.action = action;
    }
}
