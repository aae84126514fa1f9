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
}
