package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(10).
 */
public final class ChipComponent10 {
}
