package app.core;

/** The chain an image request runs through; isPlaceholderCached is set when its placeholder came from the memory cache. */
public final class LoadChain {
    public final boolean isPlaceholderCached;

    public LoadChain(boolean isPlaceholderCached) {
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
