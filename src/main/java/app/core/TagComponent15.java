package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(15).
 */
public final class TagComponent15 implements TagComponent15Api {
}
