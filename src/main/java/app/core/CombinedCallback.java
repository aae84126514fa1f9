package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Collections;

/**
 * Kind 7: once the fetched and activated configs are read, activates the fetched one if it is
 * newer (first the client, second the fetched task, third the activated task). Kind 11: tells a
 * newly registered listener of the active config (first the listener registry, third the
 * listener).
 */
public final class CombinedCallback implements Continuation, OnSuccessListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CombinedCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object then(Task ignored) {
        RemoteConfigClient client = (RemoteConfigClient) this.first;
        Task fetchedTask = (Task) this.second;
        Task activatedTask = (Task) this.third;
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return SharedUtils.completedTask(false);
        }
        ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
        ConfigContainer activated = activatedTask.isSuccessful() ? (ConfigContainer) activatedTask.getResult() : null;
        // A fetched config no newer than the active one is not activated again.
        if (activated != null && fetched.fetchTime <= activated.fetchTime) {
            return SharedUtils.completedTask(false);
        }
        return client.activatedCache.put(fetched).continueWith(client.executor, new MultiActionHandler(0, client));
    }

    @Override
    public void onSuccess(Object result) {
        ConfigListenerRegistry registry = (ConfigListenerRegistry) this.first;
        ConfigListener listener = (ConfigListener) this.third;
        ConfigContainer container = (ConfigContainer) result;
        ConfigUpdate update;
        try {
            update = container != null ? registry.updateSource.createUpdate(container) : new ConfigUpdate(Collections.emptySet());
        } catch (com.google.firebase.remoteconfig.FirebaseRemoteConfigException e) {
            return;
        }
        listener.onUpdate(update);
    }
}
