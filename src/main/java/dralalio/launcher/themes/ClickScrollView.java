package dralalio.launcher.themes;

import app.core.SnapFinder;

/**
 * A list's scroll state, kept by its scroll listener (ScrollListener kind 0): whether the user is
 * dragging it and the position of the item nearest its centre when it last came to rest.
 */
public class ClickScrollView {
    public boolean scroll;
    /** Finds the item nearest the list's centre. */
    public SnapFinder lastElement;
    /** Position of the snapped item, -1 when none. */
    public int ids = -1;
}
