package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(24).
 */
public final class ActionComponent24 {
}
