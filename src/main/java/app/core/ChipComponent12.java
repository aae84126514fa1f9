package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(12).
 */
public final class ChipComponent12 {
}
