package app.core;

/** The two writers of a feed DAO that a DispatchAction runs against the database. */
public final class FeedProcessors {
    public interface First {
        void process(FeedDatabase database, FeedRequest request);
    }

    public interface Second {
        void processOther(FeedDatabase database, FeedRequest request);
    }

    public final First first;
    public final Second second;

    public FeedProcessors(First first, Second second) {
        this.first = first;
        this.second = second;
    }
}
