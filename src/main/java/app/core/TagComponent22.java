package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(22).
 */
public final class TagComponent22 {
}
