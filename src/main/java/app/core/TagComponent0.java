package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(0).
 */
public final class TagComponent0 implements TagComponent0Api {
}
