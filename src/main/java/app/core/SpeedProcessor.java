package app.core;

import java.nio.ByteBuffer;

/**
 * The stage that changes playback speed and pitch (1.0 leaves them), with its formats in and out
 * (pending ones until the next flush) and its buffers.
 */
public final class SpeedProcessor extends AudioStage {
    public float speed;
    public float pitch;
    public AudioFormatInfo pendingInputFormat;
    public AudioFormatInfo pendingOutputFormat;
    public AudioFormatInfo inputFormat;
    public AudioFormatInfo outputFormat;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
}
