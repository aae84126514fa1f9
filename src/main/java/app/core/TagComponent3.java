package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(3).
 */
public final class TagComponent3 {
}
