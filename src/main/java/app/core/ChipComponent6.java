package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(6).
 */
public final class ChipComponent6 {
}
