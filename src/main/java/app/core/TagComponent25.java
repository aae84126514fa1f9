package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(25).
 */
public final class TagComponent25 {
}
