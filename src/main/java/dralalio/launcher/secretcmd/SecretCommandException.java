package dralalio.launcher.secretcmd;

/** A secret command that failed; its message is shown to the user. */
public class SecretCommandException extends Exception {
    public SecretCommandException(String message) {
        super(message);
    }

    public SecretCommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
