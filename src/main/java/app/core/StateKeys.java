package app.core;

/** Keys under which state entries are shown to a {@link Visitor}. */
public final class StateKeys {
    /** The entry that marks a visit. */
    public static final Object VISIT = "visit";

    private StateKeys() {
    }
}
