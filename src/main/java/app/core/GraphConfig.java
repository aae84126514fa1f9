package app.core;

/**
 * Settings handed to the video graph factory when it is built.
 */
public final class GraphConfig {
}
