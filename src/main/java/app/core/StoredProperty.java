package app.core;

/** A value kept between calls. */
public final class StoredProperty {
    private Object value;

    public synchronized Object get() {
        return this.value;
    }

    public synchronized void set(Object value) {
        this.value = value;
    }
}
