package app.core;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Once a request was sent, records its time as the last request of the reader (PackNameReader's
 * requestIfStale); kind 7 is the only kind built.
 */
public final class LastRequestUpdater implements OnSuccessListener<Object> {
    public final PackNameReader reader;
    public final long time;
    public final int kind;

    public LastRequestUpdater(PackNameReader reader, long time, int kind) {
        this.reader = reader;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((AtomicLong) reader.second).set(time);
    }
}
