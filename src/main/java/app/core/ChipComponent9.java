package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(9).
 */
public final class ChipComponent9 {
}
