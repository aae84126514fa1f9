package app.core;

import java.util.Locale;

/** A media type of a request body, such as "application/json; charset=utf-8". */
public final class FieldSchema {
    public final String mediaType;
    public final String type;
    public final String subtype;
    /** The charset parameter, or null when the text names none. */
    public final String charset;

    public FieldSchema(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    /** Parses "type/subtype" followed by ";"-separated parameters; throws on text without a "/". */
    public static FieldSchema create(String mediaType) {
        String[] parts = mediaType.split(";");
        int slash = parts[0].indexOf('/');
        if (slash <= 0) {
            throw new IllegalArgumentException("No subtype found for: \"" + mediaType + '"');
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String p = parts[i].trim();
            if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                charset = p.substring(8).replace("\"", "").replace("'", "");
            }
        }
        return new FieldSchema(mediaType, parts[0].substring(0, slash).trim().toLowerCase(Locale.US),
                parts[0].substring(slash + 1).trim().toLowerCase(Locale.US), charset);
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
