package app.core;

/** Loads and shows results (the agenda action opens it). */
public interface ResultsLoader {
    void load();
}
