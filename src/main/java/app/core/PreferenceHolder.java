package app.core;

/** A stored entry: its value, label, hint and flags. */
public final class PreferenceHolder {
    public final Object value;
    public final Object label;
    public final Object hint;
    public final int flags;

    public PreferenceHolder(Object value, Object label, Object hint, int flags) {
        this.value = value;
        this.label = label;
        this.hint = hint;
        this.flags = flags;
    }
}
