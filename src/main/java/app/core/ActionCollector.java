package app.core;

/**
 * The sink a long-pressed row hands its actions to, as rows that add actions name it.
 */
public interface ActionCollector extends ActionSink {
}
