package app.core;

/** A provider type singleton; ProviderRegistry lists every one. */
public final class WidgetType {
    public static final WidgetType INSTANCE = new WidgetType();

    private WidgetType() {
    }

    @Override
    public String toString() {
        return "WidgetType";
    }
}
