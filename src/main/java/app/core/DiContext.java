package app.core;

/** The started registry application; the program's start sets it, null until then. */
public final class DiContext {
    public static volatile DiApplication application;

    private DiContext() {
    }
}
