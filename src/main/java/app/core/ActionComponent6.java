package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(6).
 */
public final class ActionComponent6 implements ActionComponent6Api {
}
