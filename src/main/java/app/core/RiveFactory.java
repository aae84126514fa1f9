package app.core;

/** A holder of an animated value; getValue reads the current one. */
public interface RiveFactory {
    Object getValue();
}
