package app.core;

/** A count that may not go past its maximum (unbounded until one is set). */
public final class CounterState implements CountLimiter {
    public int count;
    public int maxCount = Integer.MAX_VALUE;

    public CounterState(int count) {
        this.count = count;
    }

    /** Counts one more; false, leaving the count as it is, once the maximum is reached. */
    public boolean increment() {
        if (count >= maxCount) {
            return false;
        }
        count++;
        return true;
    }

    @Override
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        if (count > maxCount) {
            count = maxCount;
        }
    }

    @Override
    public void flush() {
        count = 0;
    }
}
