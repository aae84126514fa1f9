package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(16).
 */
public final class ChipComponent16 {
}
