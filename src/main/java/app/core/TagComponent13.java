package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(13).
 */
public final class TagComponent13 {
}
