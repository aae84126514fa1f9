package app.core;

/**
 * The home screen's surroundings, handed to the recycler controller.
 */
public interface HomeEnvironment {
}
