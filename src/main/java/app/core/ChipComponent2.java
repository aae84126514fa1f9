package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(2).
 */
public final class ChipComponent2 {
}
