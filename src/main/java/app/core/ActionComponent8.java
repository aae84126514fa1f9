package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(8).
 */
public final class ActionComponent8 implements ActionComponent8Api {
}
