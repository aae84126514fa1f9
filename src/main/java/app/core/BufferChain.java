/*
 * Pushes data through a chain of decoders, where stage i reads the previous stage's buffer and
 * writes buffers[i], and stage 0 reads the caller's buffer. The decoders list and the buffers
 * array must stay index-aligned. isFinished reports completion once done is set and the last stage
 * has ended with nothing left to read.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferChain {
    public boolean done;
    /**
     * Holds the output of each stage by index. It starts empty, so lastIndex is -1 until stages
     * are filled in.
     */
    public ByteBuffer[] buffers;
    public final CueResult items;
    public final ArrayList decoders;

    public BufferChain(CueResult items) {
        this.items = items;
        this.decoders = new ArrayList();
        this.buffers = new ByteBuffer[0];
        ChainState idle = ChainState.IDLE;
        this.done = false;
    }

    public final int lastIndex() {
        return this.buffers.length - 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Two chains are equal when their items match position by position by reference identity,
        // not by equals.
        if (o instanceof BufferChain) {
            CueResult otherItems = ((BufferChain) o).items;
            CueResult thisItems = this.items;

            if (thisItems.size() != otherItems.size()) {
                return false;
            }

            for (int i = 0; i < thisItems.size(); i++) {
                if (thisItems.get(i) != otherItems.get(i)) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    public final boolean hasDecoders() {
        return !this.decoders.isEmpty();
    }

    /**
     * Needs at least one decoder and one buffer, since it indexes the last stage.
     */
    public final boolean isFinished() {
        return this.done && ((BufferDecoder) this.decoders.get(lastIndex())).isEnded() && !this.buffers[lastIndex()].hasRemaining();
    }

    public final void drain(ByteBuffer buffer) {
        boolean progress = true;

        // Repeat until no stage consumes input or produces output.
        while (progress) {
            progress = false;

            for (int i = 0; i <= lastIndex(); i++) {
                // A stage runs only after its previous output has been fully taken downstream, so
                // unread output is never overwritten.
                if (!this.buffers[i].hasRemaining()) {
                    BufferDecoder decoder = (BufferDecoder) this.decoders.get(i);
                    if (decoder.isEnded()) {
                        if (!this.buffers[i].hasRemaining() && i < lastIndex()) {
                            ((BufferDecoder) this.decoders.get(i + 1)).endInput();
                        }
                    } else {
                        ByteBuffer input = i > 0 ? this.buffers[i - 1] : (buffer.hasRemaining() ? buffer : BufferDecoder.EMPTY);
                        long bytesConsumed = input.remaining();
                        decoder.process(input);
                        this.buffers[i] = decoder.getOutput();
                        // Progress means the input shrank or output appeared. For example, 100
                        // bytes before and 40 after counts as 60 consumed.
                        boolean didProgress = bytesConsumed - (long) input.remaining() > 0L || this.buffers[i].hasRemaining();
                        progress |= didProgress;
                    }
                }
            }
        }
    }
}
