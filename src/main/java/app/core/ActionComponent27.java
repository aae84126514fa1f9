package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(27).
 */
public final class ActionComponent27 {
}
