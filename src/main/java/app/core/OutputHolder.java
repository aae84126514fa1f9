package app.core;

import java.io.IOException;
import java.io.OutputStream;

/** An output stream and the first write error met on it, rethrown once the stream is flushed. */
public final class OutputHolder {
    public final OutputStream stream;
    public IOException error;

    public OutputHolder(OutputStream stream) {
        this.stream = stream;
    }
}
