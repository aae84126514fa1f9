package app.core;

/** The stored apps, as the database module hands them out. */
public interface AppStore {
}
