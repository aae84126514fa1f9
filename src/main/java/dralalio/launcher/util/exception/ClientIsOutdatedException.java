package dralalio.launcher.util.exception;

/**
 * The server no longer serves this version of the app; the user has to update it.
 */
public final class ClientIsOutdatedException extends Exception {
    public ClientIsOutdatedException() {
        super("This version of the app is outdated");
    }
}
