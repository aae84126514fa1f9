package app.core;

/** A copy of an entry's value, label, hint and flags taken at one moment. */
public final class Snapshot {
    public final Object value;
    public final Object label;
    public final Object hint;
    public final int flags;

    public Snapshot(Object value, Object label, Object hint, int flags) {
        this.value = value;
        this.label = label;
        this.hint = hint;
        this.flags = flags;
    }
}
