package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(5).
 */
public final class ChipComponent5 {
}
