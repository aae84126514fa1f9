package app.core;

/** Keeps one value; read answers what was last written. */
public final class StoreImpl {
    private volatile Object value;

    public final Object read() {
        return value;
    }

    public final void write(Object value) {
        this.value = value;
    }
}
