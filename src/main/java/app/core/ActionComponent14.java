package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(14).
 */
public final class ActionComponent14 {
}
