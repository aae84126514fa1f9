package app.core;

/** Holds a connection that dispose releases. */
public interface FactoryProvider {
    void dispose();
}
