package app.core;

/**
 * What launches items and actions; the launcher's implementation is an {@link ActionContext}.
 */
public interface ActionEvent {
}
