package app.core;

/** Something the registry hands out that can be told to refresh. */
public interface Hook {
    void refresh();
}
