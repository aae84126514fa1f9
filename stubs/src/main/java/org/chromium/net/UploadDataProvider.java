// Stand-in for Cronet's org.chromium.net.UploadDataProvider (Chromium network stack), which no
// served package provides. Only what the app's callers use.
package org.chromium.net;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class UploadDataProvider implements Closeable {
    /** The body length in bytes, or -1 when unknown. */
    public abstract long getLength() throws IOException;

    /** Fills the buffer with the next bytes and reports to the sink. */
    public abstract void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException;

    /** Starts the body over from its first byte and reports to the sink. */
    public abstract void rewind(UploadDataSink uploadDataSink) throws IOException;

    @Override
    public void close() throws IOException {
    }
}
