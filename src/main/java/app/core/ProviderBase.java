package app.core;

/** Serves media items from a service source to a sink. */
public abstract class ProviderBase {
    public final ServiceSource serviceSource;
    public final MediaItemSink mediaItemSink;

    public ProviderBase(ServiceSource serviceSource, MediaItemSink mediaItemSink) {
        this.serviceSource = serviceSource;
        this.mediaItemSink = mediaItemSink;
    }
}
