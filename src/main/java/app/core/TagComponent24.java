package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(24).
 */
public final class TagComponent24 implements TagComponent24Api {
}
