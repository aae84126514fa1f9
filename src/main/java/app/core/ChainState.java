package app.core;

/**
 * The state of a {@link BufferChain}; a new chain is IDLE.
 */
public enum ChainState {
    IDLE
}
