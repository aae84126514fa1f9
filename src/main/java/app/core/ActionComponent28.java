package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(28).
 */
public final class ActionComponent28 {
}
