package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(16).
 */
public final class ActionComponent16 {
}
