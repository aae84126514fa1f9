package app.core;

/**
 * A component the registry builds once; its slot is TagSpec(28).
 */
public final class TagComponent28 implements TagComponent28Api {
}
