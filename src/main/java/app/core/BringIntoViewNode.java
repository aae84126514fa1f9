package app.core;

import kotlin.Unit;

/**
 * A node that brings its children into view in its scrolling node, which queues the requests
 * and scrolls to them.
 */
public final class BringIntoViewNode {
    public final ScrollNode scrollNode;

    public BringIntoViewNode(ScrollNode scrollNode) {
        this.scrollNode = scrollNode;
    }

    /** The bring-into-view requests waiting, newest last. */
    public static final class Queue {
        public final Object requests = new GrowableArray();
    }

    /**
     * A scrolling node: viewport is what it shows, in its own coordinates; scrolling tells whether a
     * scroll to the queued requests runs.
     */
    public static final class ScrollNode {
        public final Queue queue = new Queue();
        public BoundsRect viewport;
        public boolean scrolling;

        /**
         * Scrolls to the queued requests: here the scroll takes no frames, so each request is done at
         * once and resumed, oldest first. The start time is not needed for that.
         */
        public void scrollToRequests(long startTime) {
            scrolling = true;
            GrowableArray requests = (GrowableArray) queue.requests;
            Object[] pending;
            synchronized (queue) {
                pending = java.util.Arrays.copyOf(requests.content, requests.size);
                requests.clear();
            }
            for (Object request : pending) {
                ((BringIntoViewRequest) request).continuation.resume(Unit.INSTANCE);
            }
            scrolling = false;
        }
    }
}
