package app.core;

import android.view.View;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * What a view's removal lets go of: the view, its entry (token to ScanStore) in registry, and the
 * scope its coroutines run in.
 */
public final class JobHolder {
    public final Map<Object, Object> registry;
    public final Object token;
    public final Object ScanStore;
    public final CoroutineScope scope;
    public View view;

    public JobHolder(Map<Object, Object> registry, Object token, Object scanStore, CoroutineScope scope, View view) {
        this.registry = registry;
        this.token = token;
        this.ScanStore = scanStore;
        this.scope = scope;
        this.view = view;
    }
}
