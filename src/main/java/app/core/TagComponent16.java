package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(16).
 */
public final class TagComponent16 {
}
