package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(1).
 */
public final class ChipComponent1 {
}
