/*
 * Turns bytes into a single line of Base64 text, with no line breaks added.
 */
package app.core;

import android.util.Base64;

/** Encodes bytes as text. */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
