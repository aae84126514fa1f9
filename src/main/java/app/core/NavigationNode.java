/*
 * Base for nodes in a navigation tree that link to a parent, track their close state and log
 * analytics for their screen. close takes effect once until reset: it logs screen_close when the
 * node is tracked and has a name and a nonzero id, relinks the parent if asked to, then calls the
 * onClosed hook. Parent lookups climb to the nearest ancestor marked as a boundary, and relinking
 * also skips boundary ancestors whose relink key equals this node's. Subclasses supply compute,
 * which takes an activity and a coroutine continuation.
 */
package app.core;

public abstract class NavigationNode {

    public NodeOwner owner;
    public boolean relinkOnClose;
    public boolean closed;
    public Object relinkKey;
    public boolean screenTracked;
    public int flags;
    public boolean started;
    public boolean visible;
    public int screenId;
    public String screenName;
    public NavigationNode parent;
    /**
     * Nodes are boundaries by default, so getBoundaryParent returns the direct parent unless that
     * parent clears this.
     */
    public boolean isBoundary = true;
    /** The access mode the node is shown in; null until it is bound to one. */
    public AccessState mode;
    /** The screen type logged for the node; 0 takes it from the mode. */
    public int recordId;
    public boolean frozen;

    public abstract Object compute(BaseActivity activity, kotlin.coroutines.Continuation continuation);

    public final void close() {
        // A second close before reset returns here without logging, relinking or calling onClosed
        // again.
        if (closed) {
            return;
        }
        closed = true;
        if (screenTracked) {
            // Tracking is cleared before logging, so the close event is sent at most once per
            // tracking.
            screenTracked = false;
            String screenName = this.screenName;
            int screenId = this.screenId;
            // A missing name or a zero id still drops tracking, but nothing is logged.
            if (screenName != null && screenId != 0) {
                Analytics.logEvent(screenId, "screen_close", screenName, null);
            }
        }
        if (relinkOnClose) {
            relinkParent();
        }
        onClosed();
    }

    public void reset() {
        closed = false;
    }

    public final NavigationNode getBoundaryParent() {
        if (parent == null) return null;
        // Recurses through non-boundary parents and returns null if no ancestor is a boundary.
        return parent.isBoundary ? parent : parent.getBoundaryParent();
    }

    public boolean canClose() {
        return true;
    }

    public final void relinkParent() {
        Object key = relinkKey;
        // A null key leaves parent unchanged.
        if (key == null) return;
        // Skip boundary ancestors that share this node's relink key.
        NavigationNode newParent = getBoundaryParent();
        while (newParent != null && Equality.areEqual(newParent.relinkKey, key)) {
            newParent = newParent.getBoundaryParent();
        }
        // If every boundary ancestor shares the key, parent becomes null.
        parent = newParent;
    }

    public final void reportScreenEvent(int eventType, String extra) {
        // As in close, no event is sent unless both a name and a nonzero id are set.
        if (screenName == null || screenId == 0) return;
        Analytics.logScreenEvent(Analytics.tracker, eventType, screenName, screenId, extra, 16);
    }

    public final void freeze() {
        frozen = true;
    }

    public void onClosed() {
    }
}
