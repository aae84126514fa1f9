package dralalio.launcher.backup.widgets;

/** Why a widget could not be restored from a backup. */
public class WidgetRestoreException extends Exception {
    public WidgetRestoreException(String message) {
        super(message);
    }

    /** The system component that hosts the widget is unavailable. */
    public static final class SystemComponentUnavailable extends WidgetRestoreException {
        public final String component;

        public SystemComponentUnavailable(String component) {
            super("System component unavailable: " + component);
            this.component = component;
        }
    }
}
