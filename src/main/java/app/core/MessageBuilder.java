package app.core;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** prefix, value and suffix joined; a null value shows as "null". */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
