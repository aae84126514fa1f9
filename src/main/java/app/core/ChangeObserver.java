package app.core;

import android.database.ContentObserver;
import android.os.Handler;

/** Signals the channel each time the observed content changes. */
public final class ChangeObserver extends ContentObserver {
    public final SignalChannel channel;

    public ChangeObserver(Handler handler, SignalChannel channel) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.channel.signal();
    }
}
