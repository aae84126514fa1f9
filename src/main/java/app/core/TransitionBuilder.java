package app.core;

/** Collects the handler and the action of a {@link Transition} before it is built. */
public final class TransitionBuilder {
    public Object handler;
    public Object action;
}
