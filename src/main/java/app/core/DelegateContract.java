package app.core;

/** Something counted up to a maximum, which flush empties. */
public interface DelegateContract {
    void setMaxCount(int maxCount);

    void flush();
}
