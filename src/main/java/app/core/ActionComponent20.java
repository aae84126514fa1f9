package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(20).
 */
public final class ActionComponent20 {
}
