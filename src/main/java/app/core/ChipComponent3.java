package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(3).
 */
public final class ChipComponent3 {
}
