package app.core;

/** The registry's label lookups: a label's normalized form (primary) and its section label (secondary). */
public interface PackageWidgetRegistry extends WidgetRegistry {
    ItemOptions lookupPrimary(String label);

    String lookupSecondary(String label);
}
