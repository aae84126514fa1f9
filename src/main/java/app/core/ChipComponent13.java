package app.core;

/**
 * A component the registry builds once; its slot is ChipSpec(13).
 */
public final class ChipComponent13 {
}
