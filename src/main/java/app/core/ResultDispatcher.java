/*
 * KeyedStore backed by fixed constructor values. getSize returns type, getCount returns code,
 * getEntries returns the headers map and getStore returns the first action. clear reads the
 * response payload of the session's request and passes one value from it to the fallback action.
 */
package app.core;

import java.util.Map;

public final class ResultDispatcher implements KeyedStore {
    public final int code;

    public final int type;

    public final Map headers;

    public final Action first;

    public final CallbackRegistry second;

    public final Session data;

    public final Action fallback;

    public ResultDispatcher(int code, int type, Map headers, Action first, CallbackRegistry second, Session data, Action fallback) {
        super();
        this.code = code;
        this.type = type;
        this.headers = headers;
        this.first = first;
        this.second = second;
        this.data = data;
        this.fallback = fallback;
    }

    @Override
    public final int getSize() {
        return type;
    }

    @Override
    public final void clear() {
        var token = this.data.request;
        boolean enabled = this.second.isEnabled();
        Action fallback = this.fallback;
        if (enabled) {
            // When the registry is enabled and the payload carries an override, the override's
            // value is used and the plain value is never read.
            ResponseOverride override = ((ResponseData) token.holder.payload).override;
            if (override != null) {
                fallback.invoke(override.value);
                return;
            }
        }
        // Reached when the registry is disabled or no override exists; the payload must be a
        // ResponseData or the cast throws.
        Object response = ((ResponseData) token.holder.payload).value;
        fallback.invoke(response);
    }

    @Override
    public final int getCount() {
        return this.code;
    }

    @Override
    public final Map getEntries() {
        return this.headers;
    }

    @Override
    public final Action getStore() {
        return this.first;
    }
}
