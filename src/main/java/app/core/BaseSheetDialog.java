/*
 * Hosts a bottom sheet above a dimmed scrim. The constructor inflates the scrim, a sheet root and
 * a caller-given content layout into the inherited container, then starts the sheet's
 * BottomSheetBehavior hidden. setupViews wires the scrim click and the back-press callback and
 * runs the entries queued by awaitHide. dismiss hides the sheet and, when the sheet is already
 * hidden, calls finishTransition directly; finishTransition runs the entries queued by awaitShow
 * and removes both views. The flags initialized and dismissed gate this sequence, so dismiss and
 * finishTransition each pass their check only once.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogDismissView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public abstract class BaseSheetDialog extends BaseDialog {
    /**
     * Single instance of the empty nested Companion holder.
     */
    public static final Companion Companion = new Companion();
    /**
     * Root of the layout inflated from the resource id given to the constructor; its layout params
     * must carry a BottomSheetBehavior.
     */
    public final ViewGroup contentView;
    /**
     * Set by finishTransition after the views are removed; from then on awaitShow returns at once
     * and a further finishTransition call fails its check.
     */
    public boolean dismissed;
    /**
     * setExpanded does nothing while this is true.
     */
    public boolean dismissing;
    /**
     * Parent inflated from dialog_sheet_root that holds the content view; finishTransition removes
     * it from the container.
     */
    public final ViewGroup sheetRoot;

    /**
     * True until setupViews runs; while true, awaitHide suspends in showQueue instead of
     * returning.
     */
    public boolean hideAnimationEnabled;
    /**
     * When true, each setExpanded call that requests a new state also passes the content view to
     * the handler built from the navigation field.
     */
    public final boolean reportOnExpand;
    /**
     * Starts fully transparent, is made opaque by setExpanded once the sheet rests expanded or
     * collapsed, and gets its click listener in setupViews.
     */
    public final DialogDismissView scrimView;
    /**
     * Taken from the content view's CoordinatorLayout params; state 2 is settling, 3 expanded, 4
     * collapsed and 5 hidden, as in BottomSheetBehavior.
     */
    public final BottomSheetBehavior behavior;
    /**
     * Set by the first dismiss call; a second dismiss fails its requirement, and setExpanded stops
     * acting.
     */
    public boolean initialized;
    public boolean destroyed;
    /**
     * setExpanded acts only while this is true.
     */
    public boolean hideable;

    /**
     * Added to the view tree's back-press dispatcher in setupViews and started by dismiss.
     */
    public final CollapseScaleAnimator dismissCallback;

    /**
     * Entries added by awaitHide, run newest first by setupViews.
     */
    public final ListenerList2 showQueue;
    /**
     * Entries added by awaitShow, run newest first by finishTransition.
     */
    public final ListenerList2 hideQueue;

    /** Set while the back gesture scales the sheet. */
    public boolean animating;
    public final Context context = owner;
    /** The navigation state that closes this sheet's screen. */
    public final AppStateHolder dispatcher = (AppStateHolder) ((Resolver) DimensionUtils.koin().getRootScope()).resolve(ClassKeys.of(AppStateHolder.class), null, null);
    /** The haptics played as the sheet expands. */
    public final BillingManager navigation = (BillingManager) ((Resolver) DimensionUtils.koin().getRootScope()).resolve(ClassKeys.of(BillingManager.class), null, null);

    /**
     * Parameter i is the content layout id and z becomes reportOnExpand. The content's params must
     * be CoordinatorLayout params holding a BottomSheetBehavior; otherwise construction fails
     * before any sheet callback is attached.
     */
    public BaseSheetDialog(BaseActivity baseActivity, NavigationNode navigationNode, EventTracker eventTracker, int i, boolean z) {
        super(baseActivity, navigationNode, eventTracker);
        this.reportOnExpand = z;
        this.showQueue = new ListenerList2();
        this.hideQueue = new ListenerList2();
        this.hideAnimationEnabled = true;
        View scrim = inflateInto(R.layout.dialog_background_dimmed, this.container);
        this.scrimView = (DialogDismissView) scrim;
        View root = inflateInto(R.layout.dialog_sheet_root, this.container);
        this.sheetRoot = (ViewGroup) root;
        this.contentView = (ViewGroup) inflateInto(i, this.sheetRoot);
        ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            // The throw ends this branch, so the cast below is only reached with CoordinatorLayout
            // params.
            Requirements.failArgument("The view is not a child of CoordinatorLayout");
            throw null;
        }
        CoordinatorLayout.Behavior coordinatorBehavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (!(coordinatorBehavior instanceof BottomSheetBehavior)) {
            Requirements.failArgument("The view is not associated with BottomSheetBehavior");
            throw null;
        }
        BottomSheetBehavior behavior = (BottomSheetBehavior) coordinatorBehavior;
        // BottomSheetBehavior ignores a request for state 5 (hidden) on a sheet that is not
        // hideable, so this must come first.
        behavior.setHideable(true);
        behavior.setState(5);
        SheetCallback callback = new SheetCallback(this, navigationNode, behavior);
        behavior.addBottomSheetCallback(callback);
        this.behavior = behavior;
        this.dismissCallback = new CollapseScaleAnimator(navigationNode, this);
        // setExpanded raises this to 1 once the sheet rests expanded or collapsed.
        this.scrimView.setAlpha(0.0f);
        final SheetAction setupViewsAction = new SheetAction(this, 0);
        new ViewLayoutListener(this.contentView, setupViewsAction);

        // Closes any soft keyboard tied to the content view's window token.
        inputMethodManager.hideSoftInputFromWindow(this.contentView.getWindowToken(), 0);
    }

    /**
     * Suspends the calling coroutine until finishTransition runs hideQueue; once the sheet is
     * dismissed, it returns Unit without suspending. The entry is queued before getResult is read,
     * and the cancellation handler is built with that same entry.
     */
    public final Object awaitShow(final ShowContinuation continuation) {
        if (!dismissed) {
            ImageAwaiter awaiter = new ImageAwaiter(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
            awaiter.start();
            final QueueEntry queueEntry = new QueueEntry(this, awaiter, 1);
            this.hideQueue.add(queueEntry);
            awaiter.invokeOnCancellation(new CancelHandler(14, this, queueEntry));
            Object result = awaiter.getResult();
            // COROUTINE_SUSPENDED goes back to the caller so the coroutine is resumed later; any
            // other result means it already completed, and the method returns Unit.
            if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return UnitMarker.INSTANCE;
    }

    /**
     * Suspends until setupViews runs showQueue; after setupViews has cleared hideAnimationEnabled,
     * it returns Unit without suspending.
     */
    public final Object awaitHide(final HideContinuation continuation) {
        if (hideAnimationEnabled) {
            ImageAwaiter awaiter = new ImageAwaiter(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
            awaiter.start();
            final QueueEntry queueEntry = new QueueEntry(this, awaiter, 0);
            this.showQueue.add(queueEntry);
            awaiter.invokeOnCancellation(new CancelHandler(13, this, queueEntry));
            Object result = awaiter.getResult();
            if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return UnitMarker.INSTANCE;
    }

    @Override
    public void dismiss() {
        if (!initialized) {
            super.dismiss();
            this.initialized = true;
            BottomSheetBehavior behavior = this.behavior;
            if (behavior.getState() != 5) {
                // Set again because a hide request on a non-hideable sheet is ignored.
                behavior.setHideable(true);
                behavior.setState(5);
                final SheetAction finishAction = new SheetAction(this, 1);
                DelayedAction delayed = new DelayedAction(5, finishAction);
                // Runs the posted action on an animation frame at least 200 ms later, while the
                // hide animation plays.
                this.sheetRoot.postOnAnimationDelayed(delayed, 200L);
            } else if (!this.dismissed) {
                this.finishTransition();
            }
            this.dismissCallback.startDismiss();
            return;
        }
        Requirements.failArgument("Failed requirement.");
    }

    /**
     * Clears hideAnimationEnabled, so later awaitHide calls return at once, before running the
     * queued awaitHide entries. Layer type 0 is View.LAYER_TYPE_NONE.
     */
    public void setupViews() {
        ActionClickListener listener = new ActionClickListener(12, this);
        scrimView.setOnClickListener(listener);
        contentView.setLayerType(0, null);
        scrimView.setLayerType(0, null);
        hideAnimationEnabled = false;

        // Run pending callbacks, most recently added first.
        ArrayList listeners = showQueue.listeners;
        int i = 0;
        if (!listeners.isEmpty()) {
            // With three entries this runs indices 2, 1 and 0; i then becomes -1 and the loop
            // breaks. Entries are read, not removed.
            for (int j = listeners.size() - 1; j >= 0; j = i) {
                i = j - 1;
                ((QueueEntry) listeners.get(j)).run();

                if (i < 0) {
                    break;
                }
            }
        }

        OnBackPressedDispatcherOwner dispatcherHolder = ViewTreeOnBackPressedDispatcherOwner.get(contentView);
        OnBackPressedDispatcher dispatcher = dispatcherHolder != null ? dispatcherHolder.getOnBackPressedDispatcher() : null;
        // With no owner in the view tree, back presses are never routed to dismissCallback.
        if (dispatcher != null) {
            dispatcher.addCallback(dismissCallback);
        }
    }

    /**
     * Requests state 3 (expanded) when expanded is true, or 4 (collapsed) when false, but only
     * from state 5 or 2. For example, state 5 with true requests 3. A sheet already at 3 or 4 only
     * gets an opaque scrim, and other states such as 1 (dragging) change nothing.
     */
    public final void setExpanded(boolean expanded) {
        if (!this.initialized && !this.dismissing && this.hideable) {
            final BottomSheetBehavior behavior = this.behavior;
            final int state = behavior.getState();
            if (state != 2) {
                if (state == 3 || state == 4) {
                    this.scrimView.setAlpha(1.0F);
                    return;
                } else if (state != 5) {
                    return;
                }
            }
            behavior.setState(expanded ? 3 : 4);
            // Reached only on the path that requested a new state, not on the early returns above.
            if (this.reportOnExpand) {
                WidgetAllocateResponse action = new WidgetAllocateResponse(26);
                ((AnalyticsTracker) navigation).createProperty(2, action)
                        .handle(this.contentView);
            }
        }
    }

    public View getContentView() {
        return contentView;
    }

    public void finishTransition() {
        // Entries run before the views are removed and dismissed is set last, so a second call
        // fails the state check below.
        if (!dismissed) {
            // Run pending callbacks, most recently added first.
            ArrayList listeners = hideQueue.listeners;
            int i = 0;
            if (!listeners.isEmpty()) {
                for (int j = listeners.size() - 1; j >= 0; j = i) {
                    i = j - 1;
                    ((QueueEntry) listeners.get(j)).run();

                    if (i < 0) {
                        break;
                    }
                }
            }

            ViewGroup sheetRoot = this.sheetRoot;
            ViewGroup container = this.container;
            container.removeView(sheetRoot);
            container.removeView(scrimView);
            dismissed = true;
            return;
        }
        Requirements.failState("Check failed.");
    }

    /**
     * Always false here; subclasses may override it.
     */
    public boolean canDismiss() {
        return false;
    }

    /**
     * Empty holder with a private constructor.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
