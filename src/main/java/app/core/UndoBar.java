package app.core;

/** An undo bar that can be hidden. */
public interface UndoBar {
    void hide();
}
