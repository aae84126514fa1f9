package app.core;

/** A source of the app list. */
public interface AppListSource {
}
