package app.core;

/** A failed analytics data request and the server's response. */
public final class AnalyticsRequestError {
    public final Response response;

    public AnalyticsRequestError(Response response) {
        this.response = response;
    }

    public static final class Response {
        public final Enum status;

        public Response(Enum status) {
            this.status = status;
        }
    }
}
