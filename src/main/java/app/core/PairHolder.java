package app.core;

/** An int key and the value kept with it. */
public final class PairHolder {
    public final int key;
    public final Object value;

    public PairHolder(int key, Object value) {
        this.key = key;
        this.value = value;
    }
}
