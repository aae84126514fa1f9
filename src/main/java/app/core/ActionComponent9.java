package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(9).
 */
public final class ActionComponent9 implements ActionComponent9Api {
}
