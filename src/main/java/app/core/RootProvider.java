package app.core;

/** Looks up the roots that themed icons are loaded from. */
public interface RootProvider {
    RootQuery getRoots();
}
