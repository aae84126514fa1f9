package app.core;

import java.io.File;

/** Lists the class path roots of classLoader: directories, and local jars rooted at jarRoot. */
public final class ClassLoaderScanner {
    public static final EntryLocation jarRoot = new EntryLocation(new File("/"));
    public final ClassLoader classLoader;
    public final ResolverContext resolver;

    public ClassLoaderScanner(ClassLoader classLoader, ResolverContext resolver) {
        this.classLoader = classLoader;
        this.resolver = resolver;
    }
}
