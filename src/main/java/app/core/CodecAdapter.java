package app.core;

import android.media.MediaCodec;
import android.os.HandlerThread;

/**
 * A media codec and, for an asynchronous one, the threads its callbacks and queued input run on
 * (null for a synchronous one). release stops the codec and then the threads.
 */
public final class CodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final HandlerThread queueingThread;

    public CodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    public void release() {
        codec.release();
        if (callbackThread != null) {
            callbackThread.quit();
        }
        if (queueingThread != null) {
            queueingThread.quit();
        }
    }
}
