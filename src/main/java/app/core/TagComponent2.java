package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(2).
 */
public final class TagComponent2 {
}
