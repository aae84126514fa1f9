package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(12).
 */
public final class ActionComponent12 {
}
