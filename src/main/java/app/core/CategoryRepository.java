package app.core;

/** The repository of the app categories, a single of the category module, also handed out as CategorySource. */
public final class CategoryRepository implements CategorySource {
}
