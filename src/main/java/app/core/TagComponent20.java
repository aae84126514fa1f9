package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(20).
 */
public final class TagComponent20 {
}
