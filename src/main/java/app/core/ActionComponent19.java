package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(19).
 */
public final class ActionComponent19 {
}
