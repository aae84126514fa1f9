package app.core;

/**
 * The state of something that is still loading: a click on a loading entry is ignored, an image
 * result is taken only while its awaiter is loading, and a loading dialog shows until it ends.
 */
public final class LoadingState {
}
