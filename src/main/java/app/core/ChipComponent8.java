package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(8).
 */
public final class ChipComponent8 {
}
