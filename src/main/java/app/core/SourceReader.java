package app.core;

/** Reads a readable source. */
public final class SourceReader {
    private SourceReader() {
    }

    public static Object read(ReadableSource source) {
        return source.read();
    }
}
