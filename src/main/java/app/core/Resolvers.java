package app.core;

/** The resolver chains in use. */
public final class Resolvers {
    /** The default chain: a key stands for itself. */
    public static final ResolverChain DEFAULT = new ResolverChain(key -> key);

    private Resolvers() {
    }
}
