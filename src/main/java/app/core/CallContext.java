package app.core;

/** The context a call runs in. */
public interface CallContext {
}
