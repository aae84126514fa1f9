package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Where a request body is written: bytes gather in writer and go on to out at each flush. */
public final class OutputSink {
    public final OutputStream out;
    public final Buffer writer = new Buffer();
    public boolean closed;

    public OutputSink(OutputStream out) {
        this.out = out;
    }

    public void flush() {
        try {
            writer.writeTo(out);
            writer.reset();
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes all of the source's bytes. */
    public void accept(LongSource source) {
        try (InputStream in = source.open()) {
            in.transferTo(writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        flush();
    }

    public void close() {
        if (!closed) {
            flush();
            closed = true;
        }
    }

    public static final class Buffer extends ByteArrayOutputStream {
        /** Writes the first count bytes of bytes. */
        public void writeBytes(int count, byte[] bytes) {
            write(bytes, 0, count);
        }
    }
}
