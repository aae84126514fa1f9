/*
 * Posts pending tasks to the client's dispatch handler as messages tagged with the queue's current
 * sequence number.
 */
package app.core;

import android.os.Handler;

import com.google.android.gms.common.api.internal.PendingResultInternals;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResultDispatcher2 {
    /**
     * Backed by a WeakHashMap, so members vanish once nothing else holds them.
     */
    public static final Set pendingSet = Collections.newSetFromMap(new WeakHashMap());
    public final ClientInfo client;

    public ResultDispatcher2(ClientInfo client) {
        this.client = client;
    }

    public final PendingTask post(PendingTask pendingTask) {
        // The flag only turns on: once true it stays true, otherwise it takes the current
        // transform-running state.
        pendingTask.fromMainThread = pendingTask.fromMainThread || PendingResultInternals.transformRunning().booleanValue();
        ClientInfo client = this.client;
        DispatchQueue dispatchQueue = client.dispatcher;
        dispatchQueue.getClass();
        PostAction action = new PostAction(pendingTask);
        AtomicInteger atomicInteger = dispatchQueue.sequence;
        PostMessage msg = new PostMessage(action, atomicInteger.get(), client);
        Handler handler = dispatchQueue.handler;
        // Message what 4 carries the action, the sequence read without incrementing, and the
        // client; the task is returned before the handler runs it.
        handler.sendMessage(handler.obtainMessage(4, msg));
        return pendingTask;
    }
}
