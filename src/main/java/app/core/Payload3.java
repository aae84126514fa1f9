package app.core;

/** A value delivered to a DeferredSource. */
public interface Payload3 {
}
