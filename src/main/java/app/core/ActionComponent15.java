package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(15).
 */
public final class ActionComponent15 {
}
