/*
 * Linked node with a depth, optional width bounds and prev/next links, all starting null; it
 * stores the given siblings list itself and counts as attached while that list contains it.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ListNode implements Attachable {
    public final int depth;
    public final List siblings;
    public Float minWidth;
    public Float maxWidth;
    public NodeRef prev;
    public NodeRef next;

    public ListNode(int depth, ArrayList siblings) {
        this.depth = depth;
        this.siblings = siblings;
        this.minWidth = null;
        this.maxWidth = null;
        this.prev = null;
        this.next = null;
    }

    @Override
    public final boolean isAttached() {
        // ListNode does not override equals, so contains here matches only this exact object.
        return this.siblings.contains(this);
    }
}
