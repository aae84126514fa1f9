package app.core;

/** A drag in progress that can be dropped where it is. */
public interface DragTarget {
    void drop();
}
