package app.core;

/** Draws the content of a scope, and over it what it adds. */
public interface OverscrollDrawable {
    void draw(DrawScope scope);
}
