package app.core;

/** The key of a value that the enclosing screen provides to what it contains, by name. */
public final class LocalKey {
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
