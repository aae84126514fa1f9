package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(20).
 */
public final class ChipComponent20 {
}
