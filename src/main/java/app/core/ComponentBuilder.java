package app.core;

import android.content.Context;

/**
 * Collects the settings of a component before it is built; built marks that it has been used.
 */
public final class ComponentBuilder {
    public final Context appContext;
    public ComponentConfig config;
    public boolean enabled;
    public EventSink sink;
    public long timeoutMs = -9223372036854775807L;
    public StartPolicy startPosition;
    public Object scheduler;
    public Object processorChain;
    public Object target;
    /** Audio capabilities and attributes, and the capabilities used when there is no context. */
    public Object capabilities;
    public Object attributes;
    public Object fallback;
    public boolean built;

    public ComponentBuilder(Context context) {
        this.appContext = context == null ? null : context.getApplicationContext();
        this.config = new ComponentConfig();
    }
}
