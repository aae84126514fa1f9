package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(23).
 */
public final class TagComponent23 implements TagComponent23Api {
}
