package app.core;

/** A provider type singleton; ProviderRegistry lists every one. */
public final class ShortcutType {
    public static final ShortcutType INSTANCE = new ShortcutType();

    private ShortcutType() {
    }

    @Override
    public String toString() {
        return "ShortcutType";
    }
}
