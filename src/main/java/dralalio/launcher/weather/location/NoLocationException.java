package dralalio.launcher.weather.location;

/** Thrown when the device's location could not be had; reason tells why. */
public final class NoLocationException extends Exception {
    public final int reason;

    public NoLocationException(int reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}
