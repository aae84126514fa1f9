package app.core;

/** A definition that builds its value with a factory; kind says how it is kept. */
public final class ProviderDefinition {
    public final ValueProvider factory;
    public final Object qualifier;
    public final int kind;

    public ProviderDefinition(ValueProvider factory, Object qualifier, int kind) {
        this.factory = factory;
        this.qualifier = qualifier;
        this.kind = kind;
    }
}
