package app.core;

/** The step a TransformBuilder runs on message 3 (network state). */
public interface NetworkTask extends Runnable {
}
