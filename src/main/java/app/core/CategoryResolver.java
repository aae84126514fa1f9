package app.core;

/** Resolves the launcher category of an app from its system category and package name. */
public interface CategoryResolver {
    Object resolve(int category, String packageName);
}
