package app.core;

/** The launcher's version code, the one AppInitializer records. */
public final class VersionInfo {
    public final int code = 1633;

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
