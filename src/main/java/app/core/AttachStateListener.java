/*
 * Routes a view's attach and detach callbacks to one of several jobs, chosen by the integer
 * variant given at construction and applied to the target object. On attach, variant 0 registers
 * component callbacks with the application context, variant 2 adds a touch-exploration listener,
 * and variant 3 removes itself and passes the view to ViewCompatHelper.onAttached. On detach, the
 * variants undo those registrations, drop global layout listeners, clear scroll-behavior listeners
 * through LibraryFields, or dispose a pooling container view. Any variant above 7 removes itself
 * on detach and cancels the coroutine Job it holds.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import dralalio.launcher.R;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * The meaning of target depends on variant, and each case casts it to one type, so a mismatched
 * pair fails with ClassCastException when the callback runs.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks; values 0 to 7 are handled by name, and detach treats
     * any other value as a coroutine Job.
     */
    public final int variant;
    public final Object target;

    public AttachStateListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    private final void handleAttach(View view) {
    }

    private final void handleDetach(View view) {
    }

    private final void onLayoutPending(View view) {
    }

    private final void onStateChanged(View view) {
    }

    private final void onPoolingChanged(View view) {
    }

    private final void onTouchStateChanged(View view) {
    }

    private final void onAccessibilityChanged(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                WeakOwnerHandle weakOwnerHandle = (WeakOwnerHandle) obj;
                Context context = view.getContext();
                // The kind flag records whether callbacks are registered, so repeated attaches
                // register only once and detach unregisters only what attach registered.
                if (!weakOwnerHandle.kind) {
                    context.getApplicationContext().registerComponentCallbacks((ComponentCallbacksListener) weakOwnerHandle.callbacks);
                    weakOwnerHandle.kind = true;
                    return;
                }
                return;
            case 1:
                return;
            case 2:
                TouchExplorationHelper touchExplorationHelper = (TouchExplorationHelper) obj;
                AccessibilityManager accessibilityManager = touchExplorationHelper.accessibilityManager;
                // The listener is added only when it exists, a manager is available, and the
                // helper reports itself attached; otherwise attaching does nothing.
                if (touchExplorationHelper.touchExplorationListener == null || accessibilityManager == null || !touchExplorationHelper.isAttachedToWindow()) {
                    return;
                }
                accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationHelper.touchExplorationListener);
                return;
            case 3:
                View view2 = (View) obj;
                // Removing itself first makes this a one-shot hook, so ViewCompatHelper.onAttached
                // runs on the first attach only.
                view2.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewRegistry.views;
                ViewCompatHelper.onAttached(view2);
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                WeakOwnerHandle weakOwnerHandle = (WeakOwnerHandle) obj;
                Context context = view.getContext();
                if (weakOwnerHandle.kind) {
                    context.getApplicationContext().unregisterComponentCallbacks((ComponentCallbacksListener) weakOwnerHandle.callbacks);
                    weakOwnerHandle.kind = false;
                    return;
                }
                return;
            case 1:
                LayoutWatcher layoutWatcher = (LayoutWatcher) obj;
                ViewTreeObserver viewTreeObserver = layoutWatcher.treeObserver;
                if (viewTreeObserver != null) {
                    // Calling methods on a ViewTreeObserver that is no longer alive throws
                    // IllegalStateException, so a dead observer is replaced with the view's
                    // current one before the listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        layoutWatcher.treeObserver = view.getViewTreeObserver();
                    }
                    layoutWatcher.treeObserver.removeGlobalOnLayoutListener(layoutWatcher.globalLayoutListener);
                }
                // The listener detaches itself so that a later attach and detach of the same view
                // does not repeat the removal.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                TouchExplorationHelper touchExplorationHelper = (TouchExplorationHelper) obj;
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = touchExplorationHelper.touchExplorationListener;
                if (touchExplorationStateChangeListener == null) {
                    return;
                }
                AccessibilityManager accessibilityManager = touchExplorationHelper.accessibilityManager;
                if (accessibilityManager == null) {
                    return;
                }
                accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                return;
            case 3:
                return;
            case 4:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) obj;
                // The behavior's listener and manager are read by field name; a null listener
                // means nothing was registered, and detach returns early.
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener2 = (AccessibilityManager.TouchExplorationStateChangeListener) LibraryFields.read(hideBottomViewOnScrollBehavior, "touchExplorationListener");
                if (touchExplorationListener2 != null) {
                    AccessibilityManager accessibilityManager2 = (AccessibilityManager) LibraryFields.read(hideBottomViewOnScrollBehavior, "accessibilityManager");
                    if (accessibilityManager2 != null) {
                        accessibilityManager2.removeTouchExplorationStateChangeListener(touchExplorationListener2);
                        // Clearing the field after removal makes a second detach a no-op, because
                        // the null check above returns early.
                        LibraryFields.write(hideBottomViewOnScrollBehavior, "touchExplorationListener", null);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) obj;
                // Same steps as variant 4, applied to the non-bottom behavior type.
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener3 = (AccessibilityManager.TouchExplorationStateChangeListener) LibraryFields.read(hideViewOnScrollBehavior, "touchExplorationListener");
                if (touchExplorationListener3 == null) {
                    return;
                }
                AccessibilityManager accessibilityManager3 = (AccessibilityManager) LibraryFields.read(hideViewOnScrollBehavior, "accessibilityManager");
                if (accessibilityManager3 == null) {
                    return;
                }
                accessibilityManager3.removeTouchExplorationStateChangeListener(touchExplorationListener3);
                LibraryFields.write(hideViewOnScrollBehavior, "touchExplorationListener", null);
                return;
            case 6:
                LayoutWatcher treeLayoutWatcher = (LayoutWatcher) obj;
                ViewTreeObserver viewTreeObserver2 = treeLayoutWatcher.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        treeLayoutWatcher.treeObserver = view.getViewTreeObserver();
                    }
                    treeLayoutWatcher.treeObserver.removeGlobalOnLayoutListener(treeLayoutWatcher.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 7:
                PoolingContainerView poolingContainerView = (PoolingContainerView) obj;
                ViewParent parent = poolingContainerView.getParent();
                ParentTraversalMode parentTraversalMode = ParentTraversalMode.INSTANCE;
                // Keep the content while any ancestor is marked as a pooling container.
                for (Iterator iterator = (parent == null ? EmptyParentSequence.INSTANCE
                        : new ParentSequence(3, new TaskRunner(24, parent), parentTraversalMode)).iterator(); iterator.hasNext();) {
                    ViewParent viewParent = (ViewParent) iterator.next();
                    if (viewParent instanceof View) {
                        Object tag = ((View) viewParent).getTag(R.id.is_pooling_container_tag);
                        // Only a Boolean true tag counts: a missing tag, a false value, or a tag
                        // of another type lets the walk continue up the tree.
                        Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                        if (bool != null && bool.booleanValue()) {
                            return;
                        }
                    }
                }
                // Reached only when no ancestor is tagged as a pooling container, including when
                // the view has no parent.
                poolingContainerView.dispose();
                return;
            default:
                // The listener is removed before the Job is cancelled, so this view cannot cancel
                // it again.
                view.removeOnAttachStateChangeListener(this);
                ((kotlinx.coroutines.Job) obj).cancel(null);
                return;
        }
    }
}
