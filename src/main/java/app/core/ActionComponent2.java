package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(2).
 */
public final class ActionComponent2 implements ActionComponent2Api {
}
