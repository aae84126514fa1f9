package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** One processing stage of the audio output chain. */
public abstract class AudioStage {
    /** An empty buffer, for stages with no output. */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
