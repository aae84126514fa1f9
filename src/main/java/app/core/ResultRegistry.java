package app.core;

import java.util.HashMap;

/**
 * An activity's requests, by key, each with the handler its result goes to. What starting a
 * request does is not known yet.
 */
public final class ResultRegistry {
    public final HashMap<String, MultiActionHandler> handlers = new HashMap<>();

    public ScopedLazy getScoped(String key, BaseFragment fragment, ConflatedState request, MultiActionHandler handler) {
        this.handlers.put(key, handler);
        return new ScopedLazy(fragment, () -> {
            throw new IllegalStateException("starting request " + key + " not known yet");
        });
    }
}
