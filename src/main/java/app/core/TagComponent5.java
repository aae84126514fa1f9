package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(5).
 */
public final class TagComponent5 implements TagComponent5Api {
}
