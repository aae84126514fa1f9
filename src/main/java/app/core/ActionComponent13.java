package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(13).
 */
public final class ActionComponent13 {
}
