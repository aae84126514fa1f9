package app.core;

/**
 * A service handed out by the registry under this key and held by the classes built with it;
 * holders cast it to the type they need (the status-bar swipe listener to StatusBarCommander).
 */
public interface IconCache {
}
