package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(5).
 */
public final class ActionComponent5 implements ActionComponent5Api {
}
