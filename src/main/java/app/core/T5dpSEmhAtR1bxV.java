package app.core;

/**
 * A result boxed to resume a continuation with: its value, or a failure made by
 * ResultUtils.failure.
 */
public final class T5dpSEmhAtR1bxV {
    public final Object BboyXgUOo10wNLCsAxR;

    public T5dpSEmhAtR1bxV(Object value) {
        this.BboyXgUOo10wNLCsAxR = value;
    }
}
