/*
 * A plain mutable holder: value is public and also reachable through unsynchronized get and set.
 */
package app.core;

/** A stored setting value. */
public final class StoredValue {
    public Object value;

    public StoredValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
