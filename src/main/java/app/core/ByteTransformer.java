package app.core;

/** The encoding of transformed bytes, kept with them. */
public final class ByteTransformer {
    public final String name;

    public ByteTransformer(String name) {
        this.name = name;
    }
}
