package app.core;

/** The single value a lazily provided result stands for. */
public final class CorruptionResult {
    public static final CorruptionResult INSTANCE = new CorruptionResult();

    private CorruptionResult() {
    }
}
