package app.core;

/** Handed to a WidgetBinder when it is built. */
public interface WidgetLifecycle {
}
