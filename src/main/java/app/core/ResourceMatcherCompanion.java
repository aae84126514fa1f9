package app.core;

/** The companion of ResourceMatcher; its members are static on ResourceMatcher. */
public final class ResourceMatcherCompanion {
}
