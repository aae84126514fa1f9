package app.core;

/** A long value; OpcodeWriter packs two floats in it, the first in the high 32 bits. */
public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
