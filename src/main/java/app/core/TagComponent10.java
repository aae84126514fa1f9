package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(10).
 */
public final class TagComponent10 {
}
