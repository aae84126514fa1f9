package app.core;

import android.media.MediaCodec;
import android.os.HandlerThread;

import java.io.IOException;

/**
 * Makes asynchronous codec adapters: a decoder for the configured format with its own callback
 * and queueing threads. enabled turns on queueing input through the queueing thread.
 */
public final class AsyncAdapterFactory {
    public final HandlerThreadSupplier callbackThreads;
    public final HandlerThreadSupplier queueingThreads;
    public boolean enabled;

    public AsyncAdapterFactory(HandlerThreadSupplier callbackThreads, HandlerThreadSupplier queueingThreads) {
        this.callbackThreads = callbackThreads;
        this.queueingThreads = queueingThreads;
    }

    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        String mimeType = ((TrackFormat) configuration.format).mimeType;
        MediaCodec codec = MediaCodec.createDecoderByType(mimeType);
        HandlerThread callbackThread = callbackThreads.get();
        callbackThread.start();
        HandlerThread queueingThread = null;
        if (enabled) {
            queueingThread = queueingThreads.get();
            queueingThread.start();
        }
        return new CodecAdapter(codec, callbackThread, queueingThread);
    }
}
