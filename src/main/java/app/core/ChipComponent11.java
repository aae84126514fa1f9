package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(11).
 */
public final class ChipComponent11 {
}
