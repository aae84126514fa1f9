package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(7).
 */
public final class ChipComponent7 {
}
