package app.core;

/** Collects format rules and builds them into one RuleSet. */
public interface SettingsBuilder {
    void add(Object rule);

    /** A new, empty builder of the same kind. */
    SettingsBuilder createEmpty();

    Object build();
}
