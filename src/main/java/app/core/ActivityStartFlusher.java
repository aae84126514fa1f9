/*
 * Runs one deferred flush on the first activity start, but only when the stored animator scale is
 * not the default 1.0. The constructor reads that scale once from the host's settings store, and
 * the host itself is reached through a weak handle. Only onActivityStarted does anything, and it
 * passes the started activity to unregisterAndFlush. That method unregisters this callback, then
 * flushes the host's pending action queue up to the queue's current id; if the host has already
 * been collected, it clears the handle instead.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityStartFlusher implements Application.ActivityLifecycleCallbacks {
    public final WeakOwnerHandle handle;
    public final double animatorScale;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public ActivityStartFlusher(WeakOwnerHandle handle, ActivityHost activityHost) {
        this.handle = handle;
        double d = 1.0d;
        PreferenceKey preferenceKey = AnimationKeys.PRIMARY_KEY;
        // The value is read straight from the store's map, so it must be a Number or the cast
        // throws; when the key is absent, the scale stays at 1.0.
        Object obj = activityHost.components.settings.store.values.get(AnimationKeys.ANIMATOR_SCALE_KEY);
        if (obj != null) {
            d = ((Number) obj).doubleValue();
        }
        this.animatorScale = d;
    }

    /* Only acts when the animator scale differs from the default of 1.0. */
    public final void unregisterAndFlush(Context context) {
        // The comparison is exact, so a scale of 1.0 leaves the callback registered and every
        // later start repeats this check.
        if (this.animatorScale != 1.0d) {
            ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
            WeakOwnerHandle weakOwnerHandle = this.handle;
            ActivityHost activityHost = (ActivityHost) ((WeakReference) weakOwnerHandle.reference).get();
            // The host was collected, so the handle is cleared and there is nothing to flush.
            if (activityHost == null) {
                weakOwnerHandle.clear();
                return;
            }
            PendingActionQueue pendingActions = activityHost.getPendingActions();
            if (pendingActions != null) {
                long id;
                // The id is read under the queue's lock to get a consistent value, and flush then
                // runs outside the lock.
                synchronized (pendingActions.lock) {
                    id = pendingActions.state.id;
                }
                pendingActions.flush(id);
                return;
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // The started activity supplies the context used to reach the Application for
        // unregistering.
        unregisterAndFlush(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
