/*
 * Declares the operations a media codec holder offers over Android's MediaCodec types: queueing
 * and dequeueing buffers, output format and surface setup, callbacks, start, stop and flush, plus
 * track and item lists. Only post and shouldRetry carry default bodies.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecWrapper {
    void setIndex(int index);

    void setTracks(ArrayList items);

    int dequeueOutput(MediaCodec.BufferInfo info);

    void flush();

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int index);

    ByteBuffer getInputBuffer(int index);

    void queueBuffer(int align, long sampleTime);

    void queueSample(int index, SampleData sample, long presentationTimeUs, int flags);

    void queueSampleRange(int startIndex, int endIndex, long presentationTimeUs, int flags);

    void releaseOutputBuffer(int index);

    void setCallback(BufferListener listener, Handler handler);

    void setParameters(Bundle params);

    void setSurface(Surface surface);

    void start();

    void stop();

    void setItems(ArrayList items);

    int getTrackCount();

    /**
     * By default the task runs at once on the calling thread, with no queueing and no handler.
     */
    default void post(PostedTask q) {
        q.run();
    }

    /**
     * By default no error is retried; implementations may override this.
     */
    default boolean shouldRetry(ErrorInfo e) {
        return false;
    }
}
