package app.core;

/** A generated icon pack, stored by its serialized name. */
public final class BuiltInIconPack extends IconPackSource {
    public final String serialized;

    public BuiltInIconPack(String serialized) {
        this.serialized = serialized;
    }
}
