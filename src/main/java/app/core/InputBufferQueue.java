/*
 * Declares how filled input buffers reach a codec: plain or encrypted queueing by buffer index,
 * parameter updates, and the start, flush and shutdown calls.
 */
package app.core;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

/** Hands filled input buffers to a codec. */
public interface InputBufferQueue {
    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void waitUntilQueueingComplete();

    void setParameters(Bundle bundle);

    void start();

    void shutdown();

    void flush();
}
