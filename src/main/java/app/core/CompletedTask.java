package app.core;

/** The step a TransformBuilder runs on message 2 (completed). */
public interface CompletedTask extends Runnable {
}
