/*
 * Shared protobuf helpers: a UTF-8 charset, an empty byte array, a null check that reports through
 * NullChecks, and a long hash.
 */
package app.core;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        final Charset forName2;
        forName2 = Charset.forName("UTF-8");
        UTF8 = forName2;
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        // Builds a zero-length CodedInputStream and pushes a zero limit; an
        // InvalidProtocolBufferException here becomes an IllegalArgumentException, which fails
        // class initialization.
        final com.google.protobuf.CodedInputStream newInstance = com.google.protobuf.CodedInputStream.newInstance(EMPTY_BYTES, 0, 0);
        try {
            newInstance.pushLimit(0);
        } catch (final InvalidProtocolBufferException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public static void checkNotNull(final String s, final Object o) {
        if (o != null) {
            return;
        }
        NullChecks.reportNull(s);
    }

    public static int hashLong(final long n) {
        // Folds the high 32 bits into the low ones, as Long.hashCode does; for example 1L << 32
        // hashes to 1.
        return (int) (n ^ n >>> 32);
    }
}
