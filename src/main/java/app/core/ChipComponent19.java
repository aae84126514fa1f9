package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(19).
 */
public final class ChipComponent19 {
}
