package app.core;

import java.io.IOException;

/** Writes message fields: as a group, or length-delimited. */
public interface MessageWriter {
    void writeMessage(int fieldNumber, Object message, MessageSchema schema) throws IOException;

    void writeLengthDelimited(int fieldNumber, Object message, MessageSchema schema) throws IOException;
}
