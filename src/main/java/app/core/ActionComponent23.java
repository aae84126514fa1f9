package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(23).
 */
public final class ActionComponent23 {
}
