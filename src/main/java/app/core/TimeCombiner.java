package app.core;

/**
 * Combines a value with the leading and trailing parts it holds into a new TimeValue
 * (ActionDispatcher5 label 16); subclasses say how.
 */
public abstract class TimeCombiner {
    public final long leading;
    public final long trailing;

    public TimeCombiner(long leading, long trailing) {
        this.leading = leading;
        this.trailing = trailing;
    }

    public abstract long combine(long leading, long value, long trailing);
}
