package app.core;

/** A source that maps stored user ids to user handles. */
public interface ResolverSource {
}
