package app.core;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes protobuf wire data to a stream: tags and varints. wrapper is the MessageWriter that
 * schemas write message bodies through.
 */
public final class CodedOutput {
    public final OutputStream out;
    public final MessageWriter wrapper;

    public CodedOutput(OutputStream out) {
        this.out = out;
        this.wrapper = new DelegatingAdapter(this, false);
    }

    /** The tag of a field: its number shifted left by three, or'ed with the wire type. */
    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    /** An unsigned varint: seven bits a byte, low bits first, the top bit set on all but the last. */
    public void writeUInt32NoTag(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
