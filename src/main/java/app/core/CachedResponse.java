package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The Cache-Control directives of a response: each directive's name and its value, or null. */
public final class CachedResponse {
    /** A directive's seconds when the header does not give them. */
    public static final int NONE = -1;

    public final Map<String, String> directives;

    public CachedResponse(Map<String, String> directives) {
        this.directives = directives;
    }

    /** Reads "no-cache, max-age=60" style values of every Cache-Control header. */
    public static CachedResponse parse(Headers headers) {
        Map<String, String> directives = new LinkedHashMap<>();
        for (int i = 0; i < headers.namesAndValues.size(); i += 2) {
            if (!"Cache-Control".equalsIgnoreCase(headers.namesAndValues.get(i))) {
                continue;
            }
            for (String part : headers.namesAndValues.get(i + 1).split(",")) {
                int eq = part.indexOf('=');
                String name = (eq < 0 ? part : part.substring(0, eq)).trim().toLowerCase();
                String value = eq < 0 ? null : part.substring(eq + 1).trim().replace("\"", "");
                if (!name.isEmpty()) {
                    directives.put(name, value);
                }
            }
        }
        return new CachedResponse(directives);
    }
}
