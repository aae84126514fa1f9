package app.core;

/** The widget controller the registry hands out (KeyedSlot 18), also filed as ExportHelper. */
public final class WidgetController implements ExportHelper {
}
