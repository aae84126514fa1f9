package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(14).
 */
public final class TagComponent14 {
}
