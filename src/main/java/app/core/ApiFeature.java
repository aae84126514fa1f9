package app.core;

/** A feature that a Play services API offers, by name and version. */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long version() {
        return this.version;
    }
}
