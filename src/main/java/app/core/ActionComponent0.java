package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(0).
 */
public final class ActionComponent0 implements ActionComponent0Api {
}
