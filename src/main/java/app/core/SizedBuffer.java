package app.core;

/**
 * A callback chosen by kind, keeping the value it is built with: 2 a link click that runs the
 * value (a ValueProvider), 10 a value-source listener (value the NestedValueHolder), 22 the
 * buffer of a media load (value its load state). Only the link click shows its work.
 */
public final class SizedBuffer implements Runnable {
    public final int kind;
    public final Object value;

    public SizedBuffer(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            ((ValueProvider) this.value).get();
        }
    }
}
