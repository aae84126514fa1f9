package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(21).
 */
public final class TagComponent21 implements TagComponent21Api {
}
