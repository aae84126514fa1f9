package app.core;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The batcher's work on its scope. Kind 0 (start) posts the countdown while notifications are held,
 * or lets the batch arrive once its time has passed; 1 (settings changed) drops the summary when
 * nothing is held; 2 (release) lets every held notification come back at once; 3 lets the batch
 * arrive.
 */
public final class BatchCoroutine implements Function2<Object, Object, Object> {
    public final NotificationBatcher batcher;
    public final int kind;

    public BatchCoroutine(NotificationBatcher batcher, Object continuation, int kind) {
        this.batcher = batcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        NotificationBatcher b = batcher;
        NotificationPair pair = b.loadSnoozedNotifications();
        List held = pair.regular;
        switch (kind) {
            case 0:
                if (!held.isEmpty()) {
                    long now = System.currentTimeMillis();
                    if (now > b.nextBatchTime(now)) {
                        arrive(b, held);
                    } else {
                        b.postSummary(null, true, true);
                    }
                }
                break;
            case 1:
                if (held.isEmpty()) {
                    b.cancelSummary();
                }
                break;
            case 2:
                for (Object item : held) {
                    b.listener.snoozeNotification(((NotificationItem) item).statusBarNotification.getKey(), 1L);
                }
                break;
            default:
                arrive(b, held);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void arrive(NotificationBatcher b, List held) {
        b.updateLastCheckTime();
        b.releaseKeys(held, false);
    }
}
