/*
 * A lock-free task queue built from linked segments, with the current segment held in a volatile
 * field that is read and swapped through Unsafe. addTask, removeFirst and close follow one
 * pattern. Each works on the current segment, and when that segment reports it can do no more, it
 * swings the field to the segment's next and retries. The swap step is shared by all threads: a
 * failed compare-and-swap is ignored once another thread has already moved the field. size reads
 * the current segment's packed state word directly.
 */
package app.core;

public class LockFreeRef {
    /** Field offset of {@code _cur$volatile}, used for the compare-and-swap updates. */
    public static final long offset;
    /**
     * This field is only ever read and replaced through Unsafe with the offset above, never by
     * plain field access.
     */
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        // Any failure while resolving the offset is rethrown unchecked, so class initialization
        // fails instead of leaving offset unset.
        try {
            offset = UnsafeAccess.UNSAFE
                    .objectFieldOffset(LockFreeRef.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final boolean addTask(Runnable task) {
        while (true) {
            Object cur = UnsafeAccess.UNSAFE
                    .getObjectVolatile(this, offset);
            // Result 0 means the task was stored and 2 means the queue refuses it. Any other value
            // loops again against whatever segment is current.
            switch (((QueueSegment) cur).addLast(task)) {
                case 0:
                    return true;
                case 1: {
                    // The current segment can take no more; switch to the next one and retry.
                    Object next = ((QueueSegment) cur).next();
                    // Spin until this thread installs next or another thread has already moved the
                    // field away from cur; either way the retry sees a newer segment.
                    while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, offset, cur, next)
                            && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == cur) {}
                }
                // Case 1 falls through to here, so after advancing, the outer loop retries
                // addLast.
                default:
                    break;
                case 2:
                    return false;
            }
        }
    }

    public final int size() {
        Object cur = UnsafeAccess.UNSAFE
                .getObjectVolatile(this, offset);
        // Throws NullPointerException here if no segment is current.
        cur.getClass();
        long state = UnsafeAccess.UNSAFE
                .getLongVolatile(cur, QueueSegment.STATE_OFFSET);
        // The state word holds two 30-bit counters, bits 0-29 and bits 30-59. Subtraction binds
        // before &, so this is (high - low) masked to 30 bits, which keeps wraparound in range.
        // For example, counters 5 and 8 give (8 - 5) & 1073741823 = 3.
        return 1073741823 & (int) ((state & 1152921503533105152L) >> 30) - (int) (1073741823 & state);
    }

    public final Object removeFirst() {
        Object result;
        while (true) {
            Object cur = UnsafeAccess.UNSAFE
                    .getObjectVolatile(this, offset);
            result = ((QueueSegment) cur).removeFirstOrNull();
            // Only REMOVE_FROZEN causes an advance; any other result, including null, goes
            // straight to the caller.
            if (result != QueueSegment.REMOVE_FROZEN) {
                return result;
            }
            Object next = ((QueueSegment) cur).next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, offset, cur, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == cur) {}
        }
    }

    /**
     * Throws the given throwable as is, checked or not, without wrapping. The RuntimeException
     * return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void close() {
        while (true) {
            Object cur = UnsafeAccess.UNSAFE
                    .getObjectVolatile(this, offset);
            // A true result from the segment ends the call; otherwise the field moves to the next
            // segment and that one is closed.
            if (((QueueSegment) cur).close()) return;
            Object next = ((QueueSegment) cur).next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, offset, cur, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == cur) {}
        }
    }
}
