package app.core;

import kotlin.Unit;

/**
 * A node that brings its children into view in the scrolling node enLCpyFgIROrr7rC0OQ6guDaJ, which
 * queues the requests and scrolls to them.
 */
public final class WqPSaGnlFTz {
    public final ScrollNode enLCpyFgIROrr7rC0OQ6guDaJ;

    public WqPSaGnlFTz(ScrollNode scrollNode) {
        this.enLCpyFgIROrr7rC0OQ6guDaJ = scrollNode;
    }

    /** The bring-into-view requests waiting, newest last, in qeIFh12hnXeyDz9El. */
    public static final class Queue {
        public final Object qeIFh12hnXeyDz9El = new hfZq01oWbIY9HJnK();
    }

    /**
     * A scrolling node: viewport is what it shows, in its own coordinates; f1OLcaFZHC tells whether a
     * scroll to the queued requests runs.
     */
    public static final class ScrollNode {
        public final Queue l88omEeOk3H9E3flfQYPuwsN = new Queue();
        public HyX73hAmSQ viewport;
        public boolean f1OLcaFZHC;

        /**
         * Scrolls to the queued requests: here the scroll takes no frames, so each request is done at
         * once and resumed, oldest first. The start time is not needed for that.
         */
        public void LXX4pkpZizxYE9CIqTBS(long startTime) {
            f1OLcaFZHC = true;
            hfZq01oWbIY9HJnK requests = (hfZq01oWbIY9HJnK) l88omEeOk3H9E3flfQYPuwsN.qeIFh12hnXeyDz9El;
            Object[] pending;
            synchronized (l88omEeOk3H9E3flfQYPuwsN) {
                pending = java.util.Arrays.copyOf(requests.C7d4hlg1WL3jul4y8pT, requests.PnSrustNInsGX8nqRUyK2ME3VAf);
                requests.clear();
            }
            for (Object request : pending) {
                ((MNcL9ERRbknmpp5O) request).kn0yPPwKFOlasI3JP.CtXrNyjEEwwFBvQPDJw2QAA(Unit.INSTANCE);
            }
            f1OLcaFZHC = false;
        }
    }
}
