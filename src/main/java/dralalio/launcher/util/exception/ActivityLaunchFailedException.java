package dralalio.launcher.util.exception;

/**
 * An app or shortcut could not be started.
 */
public final class ActivityLaunchFailedException extends Exception {
    public ActivityLaunchFailedException() {
        super();
    }

    public ActivityLaunchFailedException(Throwable cause) {
        super(cause);
    }
}
