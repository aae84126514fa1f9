package app.core;

/**
 * Contract for an entry: label, name, summary, enabled flag, and the dialog returned for a
 * category.
 */
public interface AppEntry {
    AppEditDialog onBind(Category category);

    CharSequence getLabel();

    String getName();

    String getSummary();

    boolean isEnabled();

    /** Whether the app can be shown at all (installed and launchable). */
    boolean isAvailable();

    /** Whether the user left the app out of the list. */
    boolean isExcluded();
}
