package androidx.recyclerview.widget;

import android.view.View;

/**
 * Reaches the package-private update state of RecyclerView for app.core.RecyclerViewUpdate, which
 * does what RecyclerView's own data observer does when the adapter changes, and the holder, recycler
 * and child-helper members that app.core.ViewRemovalHandler uses when an item animation ends.
 */
public final class RecyclerViewInternals {
    private RecyclerViewInternals() {
    }

    public static Runnable updateRunnable(RecyclerView view) {
        return view.mUpdateChildViewsRunnable;
    }

    public static void setAdapterUpdateDuringMeasure(RecyclerView view) {
        view.mAdapterUpdateDuringMeasure = true;
    }

    public static int flags(RecyclerView.ViewHolder holder) {
        return holder.mFlags;
    }

    public static boolean isInvalid(RecyclerView.ViewHolder holder) {
        return holder.isInvalid();
    }

    public static boolean isTmpDetached(RecyclerView.ViewHolder holder) {
        return holder.isTmpDetached();
    }

    public static RecyclerView.ViewHolder shadowed(RecyclerView.ViewHolder holder) {
        return holder.mShadowedHolder;
    }

    public static RecyclerView.ViewHolder shadowing(RecyclerView.ViewHolder holder) {
        return holder.mShadowingHolder;
    }

    public static void clearShadowed(RecyclerView.ViewHolder holder) {
        holder.mShadowedHolder = null;
    }

    public static void clearShadowing(RecyclerView.ViewHolder holder) {
        holder.mShadowingHolder = null;
    }

    public static RecyclerView.ViewHolder childViewHolder(View child) {
        return RecyclerView.getChildViewHolderInt(child);
    }

    public static boolean verboseLogging() {
        return RecyclerView.sVerboseLoggingEnabled;
    }

    public static RecyclerView.Recycler recycler(RecyclerView view) {
        return view.mRecycler;
    }

    public static void unscrapView(RecyclerView.Recycler recycler, RecyclerView.ViewHolder holder) {
        recycler.unscrapView(holder);
    }

    public static void recycleViewHolder(RecyclerView.Recycler recycler, RecyclerView.ViewHolder holder) {
        recycler.recycleViewHolderInternal(holder);
    }

    public static void startInterceptRequestLayout(RecyclerView view) {
        view.startInterceptRequestLayout();
    }

    public static void stopInterceptRequestLayout(RecyclerView view, boolean performLayoutChildren) {
        view.stopInterceptRequestLayout(performLayoutChildren);
    }

    public static void removeDetachedView(RecyclerView view, View child) {
        view.removeDetachedView(child, false);
    }

    /** Whether the child at this index (among all children) is hidden. */
    public static boolean isHiddenIndex(RecyclerView view, int index) {
        return view.mChildHelper.mBucket.get(index);
    }

    /** Drops the index's hidden bit; the bits above it move down one. */
    public static void dropHiddenIndex(RecyclerView view, int index) {
        view.mChildHelper.mBucket.remove(index);
    }

    /** Takes the child off the hidden list; its holder then leaves the hidden state. */
    public static void unhideView(RecyclerView view, View child) {
        ChildHelper helper = view.mChildHelper;
        if (helper.mHiddenViews.remove(child)) {
            helper.mCallback.onLeftHiddenState(child);
        }
    }
}
