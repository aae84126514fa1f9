package app.core;

/**
 * Shows dialogs on behalf of a screen; the action describes the dialog to show.
 */
public interface DialogHost {
    void launchDialog(Object action);

    /** Shows the dialog that tells of error. */
    static void show(DialogHost host, Throwable error) {
        host.launchDialog(error);
    }
}
