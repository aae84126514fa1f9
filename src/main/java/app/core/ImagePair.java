package app.core;

/** The image request and its result that a drawable transform works on. */
public interface ImagePair {
}
