package app.core;

/** The qualifiers of the registry's named scopes. */
public final class NamedScopes {
    /** The scope every binding of a module lives in unless it names another. */
    public static final Qualifier rootScopeQualifier = new Qualifier("_root_");

    /** AppInitializer also resolves one instance from the registry at start. */
    public NamedScopes() {
    }
}
