package app.core;

/** Something whose spacing between its items can be set, in pixels. */
public interface SpacingTarget {
    void setSpacing(int spacing);
}
