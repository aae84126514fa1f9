package app.core;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * The app's remote configuration: values by key, as the last fetch left them (none until one
 * has run). Listeners in dispatcher are told when new values come in.
 */
public final class Executor2 {
    public final ListenerList2 dispatcher = new ListenerList2();
    /** The same listeners, as some callers name them. */
    public final ListenerList2 listeners = dispatcher;
    public final Map<String, Object> values = new HashMap<>();

    /** The value of a remote config object (HomeActivity keeps it untyped) as a number, 0 when unset. */
    public static double getDouble(Object remoteConfig, String key) {
        Object value = remoteConfig instanceof Executor2 ? ((Executor2) remoteConfig).values.get(key) : null;
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            Double parsed = kotlin.text.StringsKt.toDoubleOrNull((String) value);
            return parsed != null ? parsed : 0.0;
        }
        return 0.0;
    }

    public final Boolean get(String key) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String ? Boolean.valueOf((String) value) : null;
    }

    public final Object getSetting(String key) {
        return get(key);
    }

    public final String readString(String key) {
        Object value = values.get(key);
        return value != null ? value.toString() : null;
    }

    /**
     * The value under key, read as JSON by the deserializer; null when unset, a failure when it
     * can't be read.
     */
    public final Object getObject(String key, Object deserializer) {
        Object value = values.get(key);
        if (!(value instanceof String)) {
            return value;
        }
        try {
            return Json.Default.decodeFromString((DeserializationStrategy) deserializer, (String) value);
        } catch (RuntimeException e) {
            return ResultKt.createFailure(e);
        }
    }

    /** Takes the values of a fetch and tells the listeners. */
    public final void update(Map<String, ?> fetched) {
        values.putAll(fetched);
        for (int i = dispatcher.listeners.size() - 1; i >= 0; i--) {
            Object listener = dispatcher.listeners.get(i);
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }
    }
}
