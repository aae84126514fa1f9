package app.core;

/** A further type the widget controller is filed under in the registry. */
public interface ExportHelper {
}
