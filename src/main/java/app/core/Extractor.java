package app.core;

/** The step a TransformBuilder runs on message 4 (extractor). */
public interface Extractor extends Runnable {
}
