package app.core;

/** A state with the key it is saved under. */
public final class KeyedInput {
    public final Object state;
    public final Object key;

    public KeyedInput(Object state, Object key) {
        this.state = state;
        this.key = key;
    }
}
