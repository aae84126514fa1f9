package app.core;

/** Accessibility settings a screen provides to what it composes; motion is not reduced unless provided. */
public final class AccessibilityLocals {
    public static final LocalKey reduceMotion = new LocalKey("LocalReduceMotion", () -> Boolean.FALSE);

    private AccessibilityLocals() {
    }
}
