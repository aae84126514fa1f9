package app.core;

/** A provider type singleton; ProviderRegistry lists every one. */
public final class TempDeepLinkType {
    public static final TempDeepLinkType INSTANCE = new TempDeepLinkType();
    public static final TempDeepLinkType value = INSTANCE;

    private TempDeepLinkType() {
    }

    @Override
    public String toString() {
        return "TempDeepLinkType";
    }
}
