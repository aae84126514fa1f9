/*
 * Static helpers that cast the instance to ScreenTracker and drive its screen state, so a
 * non-ScreenTracker instance makes the cast throw ClassCastException. compareAndUpdate closes the
 * current screen only when it matches optional filters.
 */
package app.core;

public interface ValueStateOps extends NavigationHost {
    static PreferenceStore getPreferenceStore(ValueStateOps _this, Action action) {
        ScreenTracker screenTracker = (ScreenTracker) _this;
        return screenTracker.createScreenState(null, action);
    }

    static Object fetch(ValueStateOps _this, Action action, kotlin.coroutines.Continuation continuation) {
        ScreenTracker screenTracker = (ScreenTracker) _this;
        return screenTracker.withDispatcher(null, action, continuation);
    }

    /** Shows the dialog that the action builds, like getPreferenceStore. */
    static void schedule(ValueStateOps _this, Action action) {
        // The returned store is dropped.
        getPreferenceStore(_this, action);
    }

    /** Shows the dialog that the action builds, like getPreferenceStore. */
    static void observe(ValueStateOps _this, Action action) {
        getPreferenceStore(_this, action);
    }

    static void setValue(ValueStateOps _this, NavigationNode navigationNode) {
        ScreenTracker screenTracker = (ScreenTracker) _this;
        screenTracker.setCurrentScreen(navigationNode, null);
    }

    static boolean compareAndUpdate(ValueStateOps instance, NavigationNode navigationNode, boolean z, AccessState tracker, int i) {
        // Bits of i mark arguments left at their defaults.
        if ((i & 1) != 0) {
            navigationNode = null;
        }
        if ((i & 4) != 0) {
            tracker = null;
        }
        ResultSlot state = ((ScreenTracker) instance).screenState;
        NavigationNode navigationNode2 = (NavigationNode) state.getValue();
        // Fails when no screen is current, when a given node does not equal the current one, or
        // when a given tracker is not the same instance as its mode; with i = 5 both filters are
        // cleared and any current node matches.
        if (navigationNode2 == null || (navigationNode != null && !navigationNode.equals(navigationNode2))
                || (tracker != null && tracker != navigationNode2.mode)) {
            return false;
        }
        // With z false the node always closes, and with z true it closes only if canClose allows,
        // yet true is returned either way.
        if (!z || navigationNode2.canClose()) {
            navigationNode2.close();
            // close() may already have changed the state, so the boundary parent is set only while
            // the closed node is still current.
            if (BooleanUtils.areEqual(state.getValue(), navigationNode2)) {
                state.setValue(navigationNode2.getBoundaryParent());
            }
        }
        return true;
    }
}
