package app.core;

/** Knows, for some message classes, the factory that builds them. */
public interface MessageFactoryProvider {
    boolean hasFactory(Class cls);

    MessageFactory getFactory(Class cls);
}
