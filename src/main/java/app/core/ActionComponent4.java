package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(4).
 */
public final class ActionComponent4 implements ActionComponent4Api {
}
