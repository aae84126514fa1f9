package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Bytes of a known length read from elsewhere (a file, a stream). */
public interface LongSource {
    long getValue();

    InputStream open() throws IOException;
}
