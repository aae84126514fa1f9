package app.core;

/** A named entry whose value is resolved against a ValueContext. */
public abstract class EntryResult {
    public final String name;
    public final String key;
    public final String id;
    public final String description;

    public EntryResult(String name, String key, String id, String description) {
        this.name = name;
        this.key = key;
        this.id = id;
        this.description = description;
    }

    public abstract String resolve(ValueContext context);

    /**
     * Resumes the suspended lookup that a SuspendContinuation stands for. Nothing in this build
     * starts such a lookup (no SuspendContinuation is ever made), so there is none to resume.
     */
    public static Object runSuspended(EntryResult owner, Object first, Object second, int index, Object third,
            boolean flag, SuspendContinuation continuation) {
        throw new IllegalStateException("No suspended entry lookup to resume");
    }
}
