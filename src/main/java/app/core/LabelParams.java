package app.core;

/** What ServiceRegistry files ComponentFactory 1 under: the Services it builds. */
public interface LabelParams {
}
