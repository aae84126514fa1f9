package app.core;

/**
 * Companion of {@link dralalio.launcher.ui.ButtonDefaultBackground}.
 */
public final class DefaultBackgroundCompanion {
}
