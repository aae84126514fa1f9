package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(29).
 */
public final class ActionComponent29 {
}
