/*
 * Static constants set once at class load: the UTF-8 charset and one zero-length byte array shared
 * by all users.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class Encodings {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");

        byte[] emptyArray = new byte[0];
        EMPTY_BYTES = emptyArray;
        ByteBuffer.wrap(emptyArray);
    }
}
