package app.core;

/** Hands on a value given at start (a context, or the context work runs in) and the runtime built with it. */
public final class ContextWrapper2 {
    public final Object context;
    public Object runtime;

    public ContextWrapper2(Object context) {
        this.context = context;
    }
}
