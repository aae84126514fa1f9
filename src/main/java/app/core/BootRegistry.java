package app.core;

/**
 * A registry ServiceRegistry includes; its declarations are not in this tree, so it declares
 * nothing yet (as WidgetRegistry).
 */
public final class BootRegistry {
    public static final Registry INSTANCE = new Registry();

    private BootRegistry() {
    }
}
