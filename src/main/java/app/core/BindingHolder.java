package app.core;

/** Holds the options a child is placed with. */
public final class BindingHolder {
    public final Object options;

    public BindingHolder(Object options) {
        this.options = options;
    }
}
