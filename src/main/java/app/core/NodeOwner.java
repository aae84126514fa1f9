package app.core;

/**
 * What shows a navigation node on screen, and closes it.
 */
public interface NodeOwner {
    void close();
}
