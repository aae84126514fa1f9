package app.core;

/**
 * The state of a key chain built by {@link ChangeOps#create}: a mode and a capacity.
 */
public final class KeyChainState {
    public final int mode;
    public final int capacity;

    public KeyChainState(int mode, int capacity) {
        this.mode = mode;
        this.capacity = capacity;
    }
}
