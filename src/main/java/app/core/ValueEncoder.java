package app.core;

import java.io.IOException;

/** Writes the fields of a value to an encoder output. */
public interface ValueEncoder {
    void encode(Object value, Object output) throws IOException;
}
