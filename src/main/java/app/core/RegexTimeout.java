package app.core;

import com.ezylang.evalex.config.ExpressionConfiguration;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The regex timeout of an expression configuration, which EvalEx's own configuration does not
 * carry; 0 (the default) matches without a limit.
 */
public final class RegexTimeout {
    private static final Map<ExpressionConfiguration, Integer> timeouts = new WeakHashMap<>();

    private RegexTimeout() {
    }

    public static synchronized void set(ExpressionConfiguration configuration, int millis) {
        timeouts.put(configuration, millis);
    }

    public static synchronized int timeoutMillis(ExpressionConfiguration configuration) {
        Integer millis = timeouts.get(configuration);
        return millis == null ? 0 : millis;
    }
}
