package app.core;

/** Helpers for header fields. */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    /** A builder holding a copy of headers' fields. */
    public static Headers.Builder toBuilder(Headers headers) {
        Headers.Builder builder = new Headers.Builder();
        builder.namesAndValues.addAll(headers.namesAndValues);
        return builder;
    }
}
