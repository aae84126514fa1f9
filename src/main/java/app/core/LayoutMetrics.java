package app.core;

/** The size and insets of the window a dialog is laid out in. */
public interface LayoutMetrics {
}
