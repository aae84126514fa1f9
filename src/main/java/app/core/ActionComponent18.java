package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(18).
 */
public final class ActionComponent18 {
}
