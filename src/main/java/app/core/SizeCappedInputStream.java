/*
 * Keeps a running count of the bytes that single reads, array reads and skips consume, and checks
 * the count after each of them.
 */
package app.core;

import dralalio.launcher.util.io.LimitedInputStream$LimitExceededException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads at most MAX_BYTES from the stream; reading past that throws. */
public final class SizeCappedInputStream extends FilterInputStream {
    /**
     * 16 × 1024 × 1024 = 16,777,216 bytes.
     */
    public static final long MAX_BYTES = 16L * 1024 * 1024;

    private long count;

    public SizeCappedInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int value = super.read();
        if (value >= 0) {
            add(1);
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        // Only positive counts are added, so -1 at end of stream and reads of zero bytes leave the
        // total unchanged.
        if (read > 0) {
            add(read);
        }
        return read;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        // Skipped bytes count too, so skipping cannot get past the cap.
        add(skipped);
        return skipped;
    }

    private void add(long bytes) throws IOException {
        this.count += bytes;
        // For example, a total of exactly 16,777,216 passes, while one byte more throws after that
        // data is already in the caller's buffer.
        if (this.count > MAX_BYTES) {
            throw new LimitedInputStream$LimitExceededException(MAX_BYTES);
        }
    }
}
