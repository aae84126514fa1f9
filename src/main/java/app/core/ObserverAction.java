package app.core;

/** Told of each changed entry an observer watches. */
public interface ObserverAction {
    void accept(Object entry);
}
