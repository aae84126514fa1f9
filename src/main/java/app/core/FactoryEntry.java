package app.core;

/** Gives the message factory for the message types it supports. */
public interface FactoryEntry {
    boolean supports(Class type);

    NoFactory getFactory(Class type);
}
