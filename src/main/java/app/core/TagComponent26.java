package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(26).
 */
public final class TagComponent26 implements TagComponent26Api {
}
