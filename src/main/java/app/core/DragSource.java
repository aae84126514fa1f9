package app.core;

/**
 * Something the user may start a drag from.
 */
public interface DragSource {
    boolean isDraggable();
}
