package app.core;

/** A result kept once it is known; it answers every request with itself (SwitchAction 12). */
public final class CachedResult {
    public final Object value;

    public CachedResult(Object value) {
        this.value = value;
    }
}
