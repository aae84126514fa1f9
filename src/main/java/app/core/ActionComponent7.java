package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(7).
 */
public final class ActionComponent7 implements ActionComponent7Api {
}
