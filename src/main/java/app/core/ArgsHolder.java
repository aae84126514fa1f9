package app.core;

/** The parameters handed to a definition or a task: up to three values, each null when not given. */
public final class ArgsHolder {
    public final Object primary;
    public final Object secondary;
    public final Object label;

    public ArgsHolder(Object primary, Object secondary, Object label) {
        this.primary = primary;
        this.secondary = secondary;
        this.label = label;
    }
}
