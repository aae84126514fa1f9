package app.core;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** The body of a network response: a stream read once, closed with the response. */
public final class ResponseBody implements Closeable {
    public static final ResponseBody EMPTY = new ResponseBody(new ByteArrayInputStream(new byte[0]));

    public final InputStream stream;

    public ResponseBody(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() {
        try {
            stream.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
