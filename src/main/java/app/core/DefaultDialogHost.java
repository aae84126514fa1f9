package app.core;

/** A dialog host that logs the errors it is given and shows them. */
public abstract class DefaultDialogHost implements DialogHost {
    public void reportError(String message, Throwable error) {
        ErrorLogger.log(error, message);
        launchDialog(error);
    }
}
