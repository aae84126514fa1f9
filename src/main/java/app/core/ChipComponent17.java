package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(17).
 */
public final class ChipComponent17 {
}
