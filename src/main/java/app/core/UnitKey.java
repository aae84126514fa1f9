package app.core;

/** A key that never changes, for effects that run once. */
public final class UnitKey {
    public static final UnitKey INSTANCE = new UnitKey();

    private UnitKey() {
    }
}
