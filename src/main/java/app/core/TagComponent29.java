package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(29).
 */
public final class TagComponent29 implements TagComponent29Api {
}
