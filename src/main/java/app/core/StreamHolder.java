package app.core;

/**
 * The shared stream that the default timeouts are built from; set before Timeouts loads.
 */
public final class StreamHolder {
    public static ParcelStreamWrapper stream;

    private StreamHolder() {
    }
}
