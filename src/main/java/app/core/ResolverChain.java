package app.core;

/** A chain of resolvers; resolver is the one asked first. */
public final class ResolverChain {
    public final Resolver resolver;

    public ResolverChain(Resolver resolver) {
        this.resolver = resolver;
    }

    /** Resolves a key to its target. */
    public interface Resolver {
        Object resolve(Object key);
    }
}
