package app.core;

/** A session whose current request carries the response payload a ResultDispatcher delivers. */
public final class Session {
    public final Request request;

    public Session(Request request) {
        this.request = request;
    }

    /** The request of a session; its holder keeps the payload. */
    public static final class Request {
        public final Holder holder;

        public Request(Holder holder) {
            this.holder = holder;
        }
    }

    /** Keeps the payload of a request; the payload is replaced as responses arrive. */
    public static final class Holder {
        public Object payload;

        public Holder(Object payload) {
            this.payload = payload;
        }
    }
}
