package app.core;

/**
 * A context element that carries a value to record while its context is current. ZERO is a delay
 * of no time, for delays kept as longs.
 */
public interface Frame extends ContextElement {
    long ZERO = 0L;

    Object getValue();
}
