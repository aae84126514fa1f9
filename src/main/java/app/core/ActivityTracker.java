/*
 * Keeps a shared list of weak references to activities and walks it to find the foreground
 * activity, recreate activities, refresh the home screen, run an action on each, or remove
 * entries. A reference whose activity has been collected reads as null and is skipped, and
 * finishing activities are also skipped. A home activity that is not resumed gets its
 * recreatePending flag set instead of being recreated at once. The instance methods are
 * synchronized on the tracker they are called on, while the iterator helper takes no lock.
 */
package app.core;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import dralalio.launcher.ui.HomeActivity;

import java.lang.ref.WeakReference;

public final class ActivityTracker {
    /**
     * The single shared tracker; because the methods lock on the tracker object, calls serialize
     * with each other only when they go through this one instance.
     */
    public static final ActivityTracker instance;
    /**
     * Holds weak references, so the list does not keep activities alive; an entry whose activity
     * was collected yields null from get().
     */
    public static final ActivityRefList activities;

    /**
     * Static and unsynchronized, so a walk through this iterator does not hold the tracker's lock.
     */
    public static ActivityIterator activityIterator() {
        ActivityRefList refs = activities;
        return new ActivityIterator(refs);
    }

    // Returns the first resumed activity, otherwise the first started one
    public final synchronized BaseActivity getTopActivity() {
        ActivityRefList refs = activities;
        ActivityIterator it = new ActivityIterator(refs);
        // First live activity that is started but not resumed; for [stopped A, started B, resumed
        // C] the loop returns C, and without C it returns B.
        BaseActivity fallback = null;

        while (it.hasNext()) {
            BaseActivity activity = (BaseActivity) ((WeakReference) it.next()).get();
            // Skips entries that are cleared or finishing, or whose lifecycle is below STARTED,
            // which covers created and destroyed activities.
            if (activity == null || activity.isFinishing()
                    || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                continue;
            }

            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return activity;
            }

            if (fallback == null) {
                fallback = activity;
            }
        }

        return fallback;
    }

    public final synchronized void recreateAll() {
        ActivityRefList refs = activities;
        ActivityIterator it = new ActivityIterator(refs);

        while (it.hasNext()) {
            BaseActivity activity = (BaseActivity) ((WeakReference) it.next()).get();
            if (activity == null || activity.isFinishing()) {
                continue;
            }

            // A resumed activity is recreated now, a non-resumed home activity is only flagged,
            // and every other non-finishing activity is recreated whatever its state.
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                activity.recreate();
            } else if (activity instanceof HomeActivity) {
                ((HomeActivity) activity).recreatePending = true;
            } else {
                activity.recreate();
            }
        }
    }

    public final synchronized void refreshHome() {
        ActivityRefList refs = activities;
        ActivityIterator it = new ActivityIterator(refs);

        while (it.hasNext()) {
            BaseActivity activity = (BaseActivity) ((WeakReference) it.next()).get();
            if (activity == null || activity.isFinishing() || !(activity instanceof HomeActivity)) {
                continue;
            }

            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                ((HomeActivity) activity).recreate();
            } else {
                ((HomeActivity) activity).recreatePending = true;
            }
            // Stops after the first live home activity, so any later home entries are left
            // untouched.
            return;
        }
    }

    public final synchronized void forEachActivity(Action action) {
        ActivityRefList refs = activities;
        ActivityIterator it = new ActivityIterator(refs);

        while (it.hasNext()) {
            Activity activity = (BaseActivity) ((WeakReference) it.next()).get();
            if (activity != null && !activity.isFinishing()) {
                action.invoke(activity);
            }
        }
    }

    public final synchronized void removeActivity(BaseActivity activity) {
        ActivityRefList refs = activities;
        ActivityIterator it = new ActivityIterator(refs);

        while (it.hasNext()) {
            BaseActivity tracked = (BaseActivity) ((WeakReference) it.next()).get();
            // Also removes entries whose activity was collected, so each call prunes dead
            // references as well as the given activity.
            if (tracked == activity || tracked == null) {
                it.remove();
            }
        }
    }

    static {
        instance = new ActivityTracker();
        activities = new ActivityRefList(0);
    }
}
