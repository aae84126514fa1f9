package app.core;

/**
 * A per-holder policy; {@code kind} tells which holder built it (5 QueryCache, 18 PolicyHolder,
 * 23 ChannelHolder).
 */
public final class TimeoutPolicy {
    public final int kind;

    public TimeoutPolicy(int kind) {
        this.kind = kind;
    }
}
