package app.core;

/** A provider type singleton; ProviderRegistry lists every one. */
public final class DeepLinkType {
    public static final DeepLinkType INSTANCE = new DeepLinkType();

    private DeepLinkType() {
    }

    @Override
    public String toString() {
        return "DeepLinkType";
    }
}
