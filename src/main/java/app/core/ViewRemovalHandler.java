/*
 * Base for a RecyclerView helper that holds pending views and timing fields, and can remove a
 * holder's hidden child view from the RecyclerView and recycle its holder. removeHiddenView
 * refuses to run inside itself, or inside a removal of a different view, by checking the
 * extraction state. It brackets its work with startInterceptRequestLayout and
 * stopInterceptRequestLayout. Subclasses decide whether a view can be removed and react to holder
 * removal, clear and reset.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewInternals;

import java.util.ArrayList;
import java.util.Objects;

public abstract class ViewRemovalHandler {
    /**
     * Its target is the RecyclerView that removeHiddenView works on.
     */
    public MediaCallbackAdapter recyclerRef;
    public ArrayList pendingViews;
    public long startTimeMillis;
    public long stopTimeMillis;
    public long deadlineMillis;
    public long durationMillis;

    /**
     * Reads the adapter position (pending updates applied) only for a valid holder whose flag bit 4
     * is clear.
     */
    public static void processPendingView(RecyclerViewHolder viewHolder) {
        int flags = RecyclerViewInternals.flags(viewHolder);

        if (!RecyclerViewInternals.isInvalid(viewHolder) && (flags & 4) == 0) {
            viewHolder.getAbsoluteAdapterPosition();
        }
    }

    public abstract boolean canRemove();

    /**
     * With views queued, it hands off to ViewTaskRunner.runPending without clearing the list; with
     * none, it clears the list.
     */
    public final void flushPending() {
        ArrayList pending = this.pendingViews;

        if (pending.size() > 0) {
            pending.get(0);
            ViewTaskRunner.runPending();
        } else {
            pending.clear();
        }
    }

    /**
     * Does nothing when recyclerRef is null or flag bit 0x10 is set. The holder is made recyclable
     * again before any removal is attempted.
     */
    public final void removeHiddenView(RecyclerViewHolder viewHolder) {
        MediaCallbackAdapter adapter = this.recyclerRef;

        if (adapter != null) {
            RecyclerView recyclerView = (RecyclerView) adapter.target;
            // Starts true and is set false on each path where this call does not remove the child.
            boolean removed = true;
            viewHolder.setIsRecyclable(true);
            View view = viewHolder.itemView;
            // The shadowed holder is dropped only when there is no shadowing holder. The shadowing
            // holder itself is always cleared.
            if (RecyclerViewInternals.shadowed(viewHolder) != null && RecyclerViewInternals.shadowing(viewHolder) == null) {
                RecyclerViewInternals.clearShadowed(viewHolder);
            }

            RecyclerViewInternals.clearShadowing(viewHolder);
            if ((RecyclerViewInternals.flags(viewHolder) & 0x10) == 0) {
                RecyclerView.Recycler recycler = RecyclerViewInternals.recycler(recyclerView);
                // Paired with stopInterceptRequestLayout below on every path that gets past the
                // state checks.
                RecyclerViewInternals.startInterceptRequestLayout(recyclerView);
                ExtractionResult2 extraction = ExtractionResult2.of(recyclerView);
                HiddenChildBits hiddenBits = (HiddenChildBits) extraction.helper;
                ErrorInfo errorInfo = (ErrorInfo) extraction.errorInfo;
                // state 1: a removeView(At) call is running, state 2: a hidden-view removal is running
                int state = extraction.state;
                if (state != 1) {
                    if (state == 2) {
                        Preconditions.fail("Cannot call removeViewIfHidden within removeViewIfHidden");
                        return;
                    }

                    removal:
                    {
                        try {
                            // State 2 makes a nested call fail the check above, and the finally
                            // block resets the state to 0 even if removal throws.
                            extraction.state = 2;
                            int index = ((RecyclerView) errorInfo.target).indexOfChild(view);
                            // A view that is no longer a child is only forgotten, and removed
                            // stays true, so its holder is still unscrapped and recycled below.
                            if (index == -1) {
                                extraction.forgetHiddenView(view);
                                break removal;
                            }

                            // Only a child whose bit is set at its index is removed; a visible
                            // child falls through to removed = false and stays attached.
                            if (hiddenBits.isHidden(index)) {
                                hiddenBits.hide(index);
                                extraction.forgetHiddenView(view);
                                errorInfo.removeChildAt(index);
                                break removal;
                            }
                        } finally {
                            extraction.state = 0;
                        }

                        removed = false;
                    }
                } else {
                    // While removeView(At) is running, only the same view is accepted, and this
                    // call leaves the removal to that running call.
                    if (((View) extraction.removingView) != view) {
                        Preconditions.fail("Cannot call removeViewIfHidden within removeView(At) for a different view");
                        return;
                    }

                    removed = false;
                }

                if (removed) {
                    // The holder is taken out of the scrap list before it is recycled.
                    RecyclerView.ViewHolder removedHolder = RecyclerViewInternals.childViewHolder(view);
                    RecyclerViewInternals.unscrapView(recycler, removedHolder);
                    RecyclerViewInternals.recycleViewHolder(recycler, removedHolder);
                    if (RecyclerViewInternals.verboseLogging()) {
                        Objects.toString(view);
                        recyclerView.toString();
                    }
                }

                RecyclerViewInternals.stopInterceptRequestLayout(recyclerView, !removed);
                // When nothing was removed but the holder is temporarily detached, its detached
                // view is removed from the RecyclerView.
                if (!removed && RecyclerViewInternals.isTmpDetached(viewHolder)) {
                    RecyclerViewInternals.removeDetachedView(recyclerView, view);
                }
            }
        }
    }

    public abstract void onHolderRemoved(RecyclerViewHolder viewHolder);

    public abstract void onClear();

    public abstract void onReset();
}
