package app.core;

/** Counts up to a maximum; flush empties the count. */
public interface CountLimiter {
    void setMaxCount(int maxCount);

    void flush();
}
