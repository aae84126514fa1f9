package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(25).
 */
public final class ActionComponent25 {
}
