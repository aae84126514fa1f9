package app.core;

/** Supplies a screen bundle's category. */
public interface CategoryProvider {
    /** The category's title, as its search section shows it. */
    CharSequence getTitle();
}
