/*
 * Builds defaultTimeout once, at class load, from StreamHolder's shared stream.
 */
package app.core;

public final class Timeouts {
    public static final TaggedHolder defaultTimeout;

    static {
        ParcelStreamWrapper stream = StreamHolder.stream;
        defaultTimeout = new TaggedHolder(stream, 81);
    }
}
