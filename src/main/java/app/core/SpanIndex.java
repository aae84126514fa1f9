package app.core;

import java.util.HashMap;
import java.util.Map;

/** The contents of a FileCache by key and by id; kept in memory. */
public final class SpanIndex {
    public final Map<String, SimpleContentMetadata> byKey = new HashMap<>();
    public final Map<Integer, String> keyById = new HashMap<>();

    public SimpleContentMetadata get(String key) {
        return byKey.get(key);
    }

    public SimpleContentMetadata getOrAdd(String key) {
        SimpleContentMetadata content = byKey.get(key);
        if (content == null) {
            content = new SimpleContentMetadata(byKey.size(), key);
            byKey.put(key, content);
            keyById.put(content.id, key);
        }
        return content;
    }

    /** The index is kept in memory only, so there is nothing to write. */
    public void store() throws java.io.IOException {
    }
}
