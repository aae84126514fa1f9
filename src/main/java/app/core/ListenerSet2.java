package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners (ListenerHolder2) told on looper's thread when a batch of events ends: message 1 on
 * queue's handler (MessageHandler kind 1) hands each holder's collected event flags to invoker.
 */
public final class ListenerSet2 {
    public final ListenerSet.IterationFinishedEvent invoker;
    public final CopyOnWriteArraySet<ListenerHolder2> listeners = new CopyOnWriteArraySet<>();
    public final EventQueue2 queue;

    public ListenerSet2(Looper looper, ListenerSet.IterationFinishedEvent invoker) {
        this.invoker = invoker;
        this.queue = new EventQueue2(new Handler(looper, new MessageHandler(1, this)));
    }
}
