package app.core;

/** Told when the user's theme colour override changes. */
public interface ColorChangeListener {
}
