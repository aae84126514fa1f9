package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(17).
 */
public final class TagComponent17 implements TagComponent17Api {
}
