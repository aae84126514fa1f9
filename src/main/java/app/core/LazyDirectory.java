package app.core;

/** Holds the directory reference of a delegated property. */
public final class LazyDirectory {
    public final Object value;

    public LazyDirectory(Object value) {
        this.value = value;
    }
}
