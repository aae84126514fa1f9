/*
 * Feeds a single ByteBuffer to Cronet as an upload body, copying it out chunk by chunk and
 * restarting from the beginning on rewind.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer body;

    public ByteBufferUploadProvider(ByteBuffer body) {
        this.body = body;
    }

    @Override
    public final long getLength() {
        return body.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer buf) {
        if (buf.hasRemaining()) {
            // When the rest of body does not fit, its limit is lowered to position plus the free
            // space so put copies exactly that much, then restored; e.g. position 0, limit 100, 30
            // free bytes: 30 bytes are copied, position becomes 30 and limit goes back to 100.
            if (buf.remaining() >= body.remaining()) {
                buf.put(body);
            } else {
                int origin = body.limit();
                int position = body.position();
                ((Buffer) body).limit(buf.remaining() + position);
                buf.put(body);
                ((Buffer) body).limit(origin);
            }
            uploadDataSink.onReadSucceeded(false);
        } else {
            Preconditions.fail("Cronet passed a buffer with no bytes remaining");
        }
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) body).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
