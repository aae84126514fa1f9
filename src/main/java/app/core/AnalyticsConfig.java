package app.core;

import java.util.HashMap;
import java.util.Map;

/** Long settings by flag, per app id (null for all apps); unset flags give their defaults. */
public final class AnalyticsConfig {
    private final Map<String, Long> values = new HashMap<>();

    public synchronized void setLong(String appId, LongFlag flag, long value) {
        values.put(appId + "/" + flag.name, value);
    }

    public synchronized long getLong(String appId, LongFlag flag) {
        Long value = values.get(appId + "/" + flag.name);
        return value != null ? value : flag.defaultValue;
    }
}
