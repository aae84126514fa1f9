package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs when a bring-into-view request is cancelled, by kind: 16 takes it out of the node's queue. */
public final class KxhBLM5JZUakjCiUh implements Function1<Object, Object> {
    public final int kind;
    public final WqPSaGnlFTz.Queue queue;
    public final MNcL9ERRbknmpp5O request;

    public KxhBLM5JZUakjCiUh(int kind, WqPSaGnlFTz.Queue queue, MNcL9ERRbknmpp5O request) {
        this.kind = kind;
        this.queue = queue;
        this.request = request;
    }

    @Override
    public Object invoke(Object cause) {
        if (kind != 16) {
            throw new IllegalStateException("No cancel handler of kind " + kind);
        }
        synchronized (queue) {
            ((hfZq01oWbIY9HJnK) queue.qeIFh12hnXeyDz9El).remove(request);
        }
        return Unit.INSTANCE;
    }
}
