package app.core;

/**
 * View model of the no-themes screen, handed out by the screen's scope.
 */
public final class ThemesModel {
}
