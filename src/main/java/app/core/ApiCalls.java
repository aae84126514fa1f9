package app.core;

/** Settings shared by the backend calls. */
public final class ApiCalls {
    private ApiCalls() {
    }

    public static void setAuthenticated(ApiCallBuilder builder, boolean authenticated) {
        builder.authenticated = authenticated;
    }
}
