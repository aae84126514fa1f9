package app.core;

/** A value that a {@link Transformer} maps. */
public interface Input {
}
