package app.core;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Process name lookup for old platforms, and async handlers.
 */
public final class ProcessNameUtils {
    private ProcessNameUtils() {
    }

    /** A handler whose messages skip the barriers of view traversals. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }

    /** The name of this process from /proc/self/cmdline, or null when it cannot be read. */
    public static String readProcessName() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = 0;
            int read;
            while (length < buffer.length && (read = in.read(buffer, length, buffer.length - length)) > 0) {
                length += read;
            }
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end, StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
