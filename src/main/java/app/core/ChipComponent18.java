package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(18).
 */
public final class ChipComponent18 {
}
