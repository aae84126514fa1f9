package app.core;

import java.io.IOException;

/** Takes the named fields of the value being encoded. */
public interface EncoderOutput {
    EncoderOutput add(EncodedField field, Object value) throws IOException;
}
