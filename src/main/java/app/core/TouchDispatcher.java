/*
 * Dispatches a view's touch events to one of four behaviours chosen by kind, with target cast to
 * the matching type. The behaviours are: starting a tile drag on press, tracking taps on release,
 * feeding a GestureDetector, or forwarding to two listeners of a HomeRecyclerController. Every
 * branch returns false, so the event is never marked as consumed here.
 */
package app.core;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.HomeActivity;

import java.lang.ref.WeakReference;

// Routes touch events to one of several handlers, chosen by kind.
public final class TouchDispatcher implements View.OnTouchListener {
    /**
     * Chooses the branch in onTouch: 0, 1, 2, or any other value for the default. target must have
     * the type that branch casts to, or a ClassCastException follows.
     */
    public final int kind;

    public final Object target;

    public TouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                BaseViewHolder holder = (BaseViewHolder) this.target;
                // Only ACTION_DOWN (0) can start a drag.
                if (event.getAction() == 0) {
                    HomeRecyclerController controller = null;
                    HomeActivity activity = null;
                    // Scans tracked activities under the tracker's lock. A resumed HomeActivity
                    // wins at once; otherwise the first started, unfinished one is kept. Cleared
                    // weak references and other activity types are skipped.
                    synchronized (ActivityTracker.instance) {
                        ActivityIterator iterator = ActivityTracker.activityIterator();
                        while (iterator.hasNext()) {
                            Object obj = ((WeakReference) iterator.next()).get();
                            if (!(obj instanceof HomeActivity)) {
                                obj = null;
                            }
                            HomeActivity homeActivity = (HomeActivity) obj;
                            if (homeActivity != null && !homeActivity.isFinishing()
                                    && homeActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                if (homeActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                    activity = homeActivity;
                                    break;
                                } else if (activity == null) {
                                    activity = homeActivity;
                                }
                            }
                        }
                    }
                    if (!(activity == null)) {
                        HomeRecyclerController recyclerController = activity.recyclerController;
                        if (recyclerController != null) {
                            controller = recyclerController;
                        }
                        if (!(controller == null)) {
                            TileDragHelper touchHelper = controller.snapHelper;
                            ItemTouchHelper.Callback callback = touchHelper.callback;
                            RecyclerView recyclerView = touchHelper.recyclerView;
                            // Start a drag only if the item allows dragging and is attached to this list
                            if ((callback.convertToAbsoluteDirection(callback.getMovementFlags(recyclerView, holder),
                                    recyclerView.getLayoutDirection()) & 0xff0000) != 0
                                    && holder.itemView.getParent() == touchHelper.recyclerView) {
                                VelocityTracker velocityTracker = touchHelper.velocityTracker;
                                // The previous tracker is recycled before a new one is obtained,
                                // so it is not left unreturned, and the drag offsets restart at
                                // zero.
                                if (velocityTracker != null) {
                                    velocityTracker.recycle();
                                }
                                touchHelper.velocityTracker = VelocityTracker.obtain();
                                touchHelper.dx = 0.0F;
                                touchHelper.dy = 0.0F;
                                touchHelper.select(holder, 2);
                            }
                        }
                    }
                }
                return false;
            case 1:
                TapHandler tapHandler = (TapHandler) this.target;
                // Acts only on ACTION_UP (1).
                if (event.getAction() == 1) {
                    long uptimeMillis = SystemClock.uptimeMillis() - tapHandler.lastTapTime;
                    // recentTap stays true during onTap only if this release comes within 300 ms
                    // of the last one. For example, releases at 1000 and 1200 ms give 200, so the
                    // second onTap sees it set. A negative gap also clears it.
                    if (uptimeMillis < 0 || uptimeMillis > 300) {
                        tapHandler.recentTap = false;
                    }
                    tapHandler.onTap();
                    tapHandler.recentTap = true;
                    tapHandler.lastTapTime = SystemClock.uptimeMillis();
                }
                return false;
            case 2:
                HomeActivityCompanion companion = HomeActivity.Companion;
                ((GestureDetector) this.target).onTouchEvent(event);
                return false;
            default:
                // Any kind other than 0, 1 or 2 lands here. Both listeners see every event,
                // primary first, and their return values are ignored.
                HomeRecyclerController homeController = (HomeRecyclerController) this.target;
                homeController.primaryTouchListener.onTouch(view, event);
                homeController.secondaryTouchListener.onTouch(view, event);
                return false;
        }
    }
}
