package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(6).
 */
public final class TagComponent6 implements TagComponent6Api {
}
