package app.core;

import android.os.Handler;

/** The handler a ListenerSet2's flush messages are queued on. */
public final class EventQueue2 {
    public final Handler handler;

    public EventQueue2(Handler handler) {
        this.handler = handler;
    }
}
