package app.core;

/**
 * One fixed-size ring of a LockFreeRef task queue. Its state packs the head index (bits 0-29), the
 * tail index (bits 30-59), a frozen bit and a closed bit; LockFreeRef reads it at STATE_OFFSET.
 * A full segment freezes: it takes no more tasks, and next() hands over a larger segment holding
 * the tasks it still had. Changes are made under the segment's lock.
 */
public final class QueueSegment {
    public static final int ADD_SUCCESS = 0;
    public static final int ADD_FROZEN = 1;
    public static final int ADD_CLOSED = 2;
    public static final Object REMOVE_FROZEN = new Object() {
        @Override
        public String toString() {
            return "REMOVE_FROZEN";
        }
    };
    public static final long STATE_OFFSET;

    private static final long HEAD_MASK = (1L << 30) - 1;
    private static final int TAIL_SHIFT = 30;
    private static final long TAIL_MASK = HEAD_MASK << TAIL_SHIFT;
    private static final long FROZEN_BIT = 1L << 60;
    private static final long CLOSED_BIT = 1L << 61;
    private static final int MAX_CAPACITY = 1 << 30;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(QueueSegment.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final int capacity;
    public final boolean singleConsumer;
    private final Object[] array;
    private volatile long state;
    private QueueSegment nextSegment;

    public QueueSegment(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.array = new Object[capacity];
    }

    private static int head(long state) {
        return (int) (state & HEAD_MASK);
    }

    private static int tail(long state) {
        return (int) ((state & TAIL_MASK) >> TAIL_SHIFT);
    }

    private static long withIndices(long state, int head, int tail) {
        return (state & ~(HEAD_MASK | TAIL_MASK)) | ((long) tail << TAIL_SHIFT) | head;
    }

    /**
     * ADD_SUCCESS when added, ADD_FROZEN when the task must go to next(), ADD_CLOSED when the
     * queue takes no more tasks.
     */
    public final synchronized int addLast(Object element) {
        long state = this.state;
        if ((state & CLOSED_BIT) != 0) {
            return ADD_CLOSED;
        }
        if ((state & FROZEN_BIT) != 0) {
            return ADD_FROZEN;
        }
        int head = head(state);
        int tail = tail(state);
        if (tail - head >= this.capacity) {
            this.state = state | FROZEN_BIT;
            return ADD_FROZEN;
        }
        this.array[tail % this.capacity] = element;
        this.state = withIndices(state, head, tail + 1);
        return ADD_SUCCESS;
    }

    /**
     * The oldest task, null when there is none, or REMOVE_FROZEN when the tasks moved to next().
     */
    public final synchronized Object removeFirstOrNull() {
        long state = this.state;
        if ((state & FROZEN_BIT) != 0) {
            return REMOVE_FROZEN;
        }
        int head = head(state);
        int tail = tail(state);
        if (head == tail) {
            return null;
        }
        int index = head % this.capacity;
        Object element = this.array[index];
        this.array[index] = null;
        head++;
        // Indices restart at 0 once the ring is empty, so they never outgrow their bits.
        if (head == tail) {
            head = 0;
            tail = 0;
        }
        this.state = withIndices(state, head, tail);
        return element;
    }

    /**
     * Freezes this segment and returns the one that continues it, holding the remaining tasks in
     * order; later calls return the same segment.
     */
    public final synchronized QueueSegment next() {
        this.state |= FROZEN_BIT;
        if (this.nextSegment == null) {
            long state = this.state;
            QueueSegment next = new QueueSegment(Math.min(this.capacity * 2, MAX_CAPACITY), this.singleConsumer);
            int head = head(state);
            int tail = tail(state);
            for (int i = head; i < tail; i++) {
                int index = i % this.capacity;
                next.array[i - head] = this.array[index];
                this.array[index] = null;
            }
            next.state = withIndices(state & CLOSED_BIT, 0, tail - head);
            this.nextSegment = next;
        }
        return this.nextSegment;
    }

    /**
     * Marks the queue closed; false when this segment is frozen and the caller must close next().
     */
    public final synchronized boolean close() {
        long state = this.state;
        if ((state & FROZEN_BIT) != 0) {
            return false;
        }
        this.state = state | CLOSED_BIT;
        return true;
    }
}
