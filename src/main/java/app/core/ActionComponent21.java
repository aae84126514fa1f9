package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(21).
 */
public final class ActionComponent21 {
}
