package app.core;

/** An open sink onto a resolved file. */
public final class ResolvedType implements java.io.Closeable {
    public final okio.Sink sink;

    public ResolvedType(okio.Sink sink) {
        this.sink = sink;
    }

    @Override
    public final void close() throws java.io.IOException {
        sink.close();
    }
}
