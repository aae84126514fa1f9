package app.core;

/** A context source and an id provider handed out together. */
public final class ProviderBundle {
    public final ContextSource contextSource;
    public final IdProvider idProvider;

    public ProviderBundle(ContextSource contextSource, IdProvider idProvider) {
        this.contextSource = contextSource;
        this.idProvider = idProvider;
    }
}
