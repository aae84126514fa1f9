package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(1).
 */
public final class TagComponent1 {
}
