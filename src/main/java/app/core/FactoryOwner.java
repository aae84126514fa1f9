package app.core;

/** What a ProviderFactory is made for. */
public interface FactoryOwner {
}
