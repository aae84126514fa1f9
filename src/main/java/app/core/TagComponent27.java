package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(27).
 */
public final class TagComponent27 {
}
