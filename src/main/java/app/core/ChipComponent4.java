package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(4).
 */
public final class ChipComponent4 {
}
