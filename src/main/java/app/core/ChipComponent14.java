package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(14).
 */
public final class ChipComponent14 {
}
