package app.core;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/** Loads each request once with loader and keeps the entry for equal requests after it. */
public final class RequestCache {
    public final Function1<LoadRequest, Object> loader;
    private final HashMap<LoadRequest, Entry> entries = new HashMap<>();

    public RequestCache(Function1<LoadRequest, Object> loader) {
        this.loader = loader;
    }

    public final synchronized Entry resolve(LoadRequest request) {
        Entry entry = entries.get(request);
        if (entry == null) {
            entry = new Entry(request, loader.invoke(request));
            entries.put(request, entry);
        }
        return entry;
    }

    /** A loaded request and its value. */
    public static final class Entry {
        public final LoadRequest request;
        public final Object value;

        public Entry(LoadRequest request, Object value) {
            this.request = request;
            this.value = value;
        }
    }
}
