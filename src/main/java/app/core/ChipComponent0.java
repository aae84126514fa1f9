package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(0).
 */
public final class ChipComponent0 {
}
