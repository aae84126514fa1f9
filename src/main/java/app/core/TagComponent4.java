package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(4).
 */
public final class TagComponent4 implements TagComponent4Api {
}
