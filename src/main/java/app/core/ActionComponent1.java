package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(1).
 */
public final class ActionComponent1 implements ActionComponent1Api {
}
