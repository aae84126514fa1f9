package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(15).
 */
public final class ChipComponent15 {
}
