package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Blocking helpers: waiting on a block, and reading a stream fully. */
public final class SyncUtils {
    private SyncUtils() {
    }

    /** Runs the block in the given job (none when null) and blocks this thread until it is done. */
    public static Object runBlockingIn(CoroutineContext job, Object block) throws InterruptedException {
        return CoroutineLauncher.runBlocking(job == null ? EmptyCoroutineContext.INSTANCE : job, block);
    }

    /** Fills buffer from the stream; a stream that ends first throws EOFException. */
    public static void readFully(InputStream input, byte[] buffer) throws IOException {
        int offset = 0;
        while (offset < buffer.length) {
            int read = input.read(buffer, offset, buffer.length - offset);
            if (read < 0) {
                throw new EOFException();
            }
            offset += read;
        }
    }
}
