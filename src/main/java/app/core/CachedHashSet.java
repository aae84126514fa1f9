package app.core;

/**
 * A set that keeps its hash code, computed once when it is built.
 */
public abstract class CachedHashSet extends AbstractArraySet {
    public final transient int cachedHash;

    protected CachedHashSet(int flags, int cachedHash) {
        super(flags);
        this.cachedHash = cachedHash;
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }
}
