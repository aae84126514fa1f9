package app.core;

/** The retry delays, in milliseconds; get reads a flag's value. */
public final class RetryFlags {
    public static final RetryFlags INITIAL_DELAY = new RetryFlags(1000L);
    public static final RetryFlags MAX_DELAY = new RetryFlags(30000L);

    public final Long value;

    public RetryFlags(Long value) {
        this.value = value;
    }

    public Long get(Object context) {
        return value;
    }
}
