package app.core;

/** A value that can be read and replaced, e.g. the items or the pending-change flag of a sync. */
public final class ObservableValue {
    private volatile Object value;

    public ObservableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
