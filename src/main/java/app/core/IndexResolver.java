package app.core;

/** Resolves a name by its index with the given resolver; null when it has none. */
public interface IndexResolver {
    Object lookupName(Object resolver, int index);
}
