package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(12).
 */
public final class TagComponent12 {
}
