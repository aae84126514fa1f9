package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(18).
 */
public final class TagComponent18 implements TagComponent18Api {
}
