/*
 * Small static helpers: several names for one null-safe equality test, an int comparison, a
 * buffered stream copy, and a composable that emits one node holding a text per message part. The
 * equality aliases all delegate to areEqual, so changing it changes all of them.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Null-safe equality, int comparison and stream copying helpers. */
public final class BooleanUtils {
    private BooleanUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; a null first argument against a non-null second is not, and
        // otherwise the first object's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Copies everything left in input to output and returns the number of bytes copied. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long copied = 0;
        int read;
        // read returns -1 only at end of stream, so a 0-byte read keeps looping. Nothing is closed
        // here; the caller owns both streams.
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }

    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        return copy(input, output);
    }

    /** Shows the message made of parts, one text each, in a node with the modifier revokeCallback. */
    public static void show(java.util.List parts, FlowResult revokeCallback, Composer composer, int changed) {
        // The node is reused when recomposing and created only while inserting; end(true) closes
        // the node opened here.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, revokeCallback == null ? EmptyModifier.INSTANCE : revokeCallback);
        for (Object part : parts) {
            TextKt.Text(part.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 131066);
        }
        composer.end(true);
    }
}
