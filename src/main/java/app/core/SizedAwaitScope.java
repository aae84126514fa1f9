package app.core;

/** A pointer-input scope that knows the size of its area: width in the high 32 bits, height in the low. */
public class SizedAwaitScope implements AwaitScope {
    public long size;

    public SizedAwaitScope(long size) {
        this.size = size;
    }
}
