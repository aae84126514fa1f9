package app.core;

/** The step a TransformBuilder runs on message 1 (prepared). */
public interface PreparedTask extends Runnable {
}
