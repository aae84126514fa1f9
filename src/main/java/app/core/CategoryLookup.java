package app.core;

/** The category lookup of the category module, a single also handed out as LookupMarker. */
public final class CategoryLookup implements LookupMarker {
    public CategoryResolver resolver;
    public android.content.pm.ApplicationInfo appInfo;
    public android.content.pm.PackageInfo app;
}
