package app.core;

/** The image loader a drawable is requested from. */
public interface RenderHost {
}
