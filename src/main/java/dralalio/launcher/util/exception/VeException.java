package dralalio.launcher.util.exception;

/**
 * A step of the launcher's own storage upkeep failed; code tells which.
 */
public final class VeException extends Exception {
    public final int code;

    public VeException(int code, Throwable cause) {
        super("Failed with code " + code, cause);
        this.code = code;
    }
}
