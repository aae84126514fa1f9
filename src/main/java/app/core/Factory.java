package app.core;

/** A factory the registry hands out; a Wrapper holds one. */
public interface Factory {
}
