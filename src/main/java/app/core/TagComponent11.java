package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(11).
 */
public final class TagComponent11 {
}
