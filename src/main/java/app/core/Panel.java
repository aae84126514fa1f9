package app.core;

/** A panel that can redraw its content. */
public interface Panel {
    void refresh();
}
