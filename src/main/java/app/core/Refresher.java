package app.core;

/** Something that can redraw or reload itself. */
public interface Refresher {
    void refresh();
}
