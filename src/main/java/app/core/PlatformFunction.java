package app.core;

/** A platform object of the given kind: 3 is the getVersion method, 4 the internal.platform module. */
public final class PlatformFunction extends PlatformModule {
    public final int kind;

    public PlatformFunction(String name, int kind) {
        super(name);
        this.kind = kind;
    }
}
