package app.core;

import java.io.IOException;

/**
 * Writes the fields of one kind of value to an output.
 */
public interface ValueWriter {
    void writeTrigger(Object value, Object output) throws IOException;
}
