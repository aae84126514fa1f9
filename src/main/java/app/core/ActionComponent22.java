package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(22).
 */
public final class ActionComponent22 {
}
