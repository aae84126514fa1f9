package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(9).
 */
public final class TagComponent9 implements TagComponent9Api {
}
