package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(19).
 */
public final class TagComponent19 implements TagComponent19Api {
}
