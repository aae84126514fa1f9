package app.core;

/** The parameters handed to a definition or a task: up to four values, each null when not given. */
public final class ArgsHolder {
    public final Object primary;
    public final Object secondary;
    public final Object label;
    public final Object extra;

    public ArgsHolder(Object primary, Object secondary, Object label) {
        this(primary, secondary, label, null);
    }

    public ArgsHolder(Object primary, Object secondary, Object label, Object extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.label = label;
        this.extra = extra;
    }
}
