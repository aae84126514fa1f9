package app.core;

/**
 * The widget registry (WidgetRegistryImpl, PackageWidgetRegistry). INSTANCE is the widget module
 * ServiceRegistry includes; its declarations are not in this tree, so it declares nothing yet.
 */
public interface WidgetRegistry {
    Registry INSTANCE = new Registry();
}
