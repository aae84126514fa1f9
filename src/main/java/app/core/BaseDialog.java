package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Base of the dialogs shown over a BaseActivity for a navigation node: their views go into the
 * activity's container.
 */
public abstract class BaseDialog {
    public final BaseActivity owner;
    public final NavigationNode host;
    public final EventTracker tracker;
    public final ViewGroup container;
    public final InputMethodManager inputMethodManager;
    public final CoroutineScope backgroundScope =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));

    public BaseDialog(BaseActivity owner, NavigationNode host, EventTracker tracker) {
        this.owner = owner;
        this.host = host;
        this.tracker = tracker;
        this.container = owner.getContainer();
        this.inputMethodManager = owner.getSystemService(InputMethodManager.class);
    }

    /** Inflates the layout with the parent's layout params and adds it to the parent. */
    public final View inflateInto(int layoutId, ViewGroup parent) {
        View view = LayoutInflater.from(owner).inflate(layoutId, parent, false);
        parent.addView(view);
        return view;
    }

    /** Waits until the dialog has finished hiding; a plain dialog has nothing to wait for. */
    public Object awaitShow(ShowContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public void dismiss() {
        CoroutineScopeKt.cancel(backgroundScope, null);
    }
}
