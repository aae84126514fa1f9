package app.core;

/** Asked now and then to refresh the rows whose time has run out. */
public interface ExpiryChecker {
    void checkExpiredItems();
}
