package app.core;

/** A request to draw or load an image. */
public interface DrawRequest {
}
