package app.core;

/**
 * A component the registry builds once; its slot is ActionSpec(3).
 */
public final class ActionComponent3 implements ActionComponent3Api {
}
