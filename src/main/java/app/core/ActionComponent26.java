package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(26).
 */
public final class ActionComponent26 {
}
