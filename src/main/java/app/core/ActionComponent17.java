package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(17).
 */
public final class ActionComponent17 {
}
