package app.core;

import java.io.IOException;

/**
 * Takes named fields of a value being written.
 */
public interface TagWriter {
    TagWriter writeInt(FieldKey key, int value) throws IOException;
}
