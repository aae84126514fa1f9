package app.core;

import java.util.HashMap;

/**
 * An activity's requests, by key, each with the handler its result goes to. The scoped value of a
 * request is the request itself; nothing here starts it.
 */
public final class ResultRegistry {
    public final HashMap<String, MultiActionHandler> handlers = new HashMap<>();

    public ScopedLazy getScoped(String key, BaseFragment fragment, ConflatedState request, MultiActionHandler handler) {
        this.handlers.put(key, handler);
        return new ScopedLazy(fragment, () -> request);
    }
}
