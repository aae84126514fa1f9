package app.core;

/** Looks up the Sesame quick-search shortcut of one item for the current query. */
public final class SesameSearchRequest {
    public final SesameSession session;
    public final Host host;
    public final Item item;

    public SesameSearchRequest(SesameSession session, Host host, Item item) {
        this.session = session;
        this.host = host;
        this.item = item;
    }

    /** Holds the query typed so far. */
    public static final class Host {
        public String query;
    }

    /** The item searched for and the app it belongs to. */
    public static final class Item {
        public final App app;

        public Item(App app) {
            this.app = app;
        }
    }

    public static final class App {
        public final String componentName;

        public App(String componentName) {
            this.componentName = componentName;
        }
    }
}
