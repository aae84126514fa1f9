package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(10).
 */
public final class ActionComponent10 implements ActionComponent10Api {
}
