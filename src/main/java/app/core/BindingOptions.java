package app.core;

/** Holds the options a child is placed with. */
public final class BindingOptions {
    public final Object options;

    public BindingOptions(Object options) {
        this.options = options;
    }
}
