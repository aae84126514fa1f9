package app.core;

/**
 * A guard option set: {@code kind} tells which owner made it, {@code enabled} whether it is on.
 */
public final class Guard {
    public final int kind;
    public final boolean enabled;

    public Guard(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }
}
