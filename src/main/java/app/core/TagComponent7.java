package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(7).
 */
public final class TagComponent7 implements TagComponent7Api {
}
