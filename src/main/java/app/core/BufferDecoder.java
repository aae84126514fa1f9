package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One stage of a {@link BufferChain}: takes input bytes and makes output bytes.
 */
public interface BufferDecoder {
    /** An empty input, handed to the first stage once the real input is exhausted. */
    ByteBuffer EMPTY = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Consumes as much of the input as the stage can take. */
    void process(ByteBuffer input);

    /** The output made so far; the caller reads it before processing more. */
    ByteBuffer getOutput();

    /** Tells the stage that no more input follows. */
    void endInput();

    /** Whether input has ended and all output has been handed out. */
    boolean isEnded();
}
