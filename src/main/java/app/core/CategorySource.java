package app.core;

/** The key under which the category module also hands out the category repository. */
public interface CategorySource {
}
