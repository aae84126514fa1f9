package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(8).
 */
public final class TagComponent8 {
}
