package dralalio.launcher.usage.stats;

/** App usage could not be read, for example with the usage access permission not granted. */
public final class UnknownAppUseException extends Exception {
    public UnknownAppUseException(String message) {
        super(message);
    }
}
