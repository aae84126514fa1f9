package app.core;

/**
 * A factory of media sources for one content type, as MediaSourceProvider.get hands them out:
 * it is given the listener and the item sink, then initialised and started.
 */
public interface MediaSourceFactory {
    void addListener(EntryHolder listener);

    void setMediaItemSink(MediaItemSink sink);

    void init();

    void start();
}
