package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(11).
 */
public final class ActionComponent11 implements ActionComponent11Api {
}
