package app.core;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

/** A buffered stream whose buffer is kept and reused when it is pointed at the next stream. */
public final class BufferedOutput extends BufferedOutputStream {
    public BufferedOutput(OutputStream out, int size) {
        super(out, size);
    }

    public void reset(OutputStream out) {
        this.out = out;
        this.count = 0;
    }
}
