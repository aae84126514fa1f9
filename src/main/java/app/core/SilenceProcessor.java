package app.core;

/**
 * The stage that shortens long silences: its state, the silent bytes seen and the bytes of
 * padding kept around them, with their buffers.
 */
public final class SilenceProcessor extends AudioStage {
    public int silenceState;
    public int silenceBytes;
    public int paddingBytes;
    public byte[] silenceBuffer;
    public byte[] paddingBuffer;
}
