package app.core;

/**
 * View model of the apply-icon-pack screen, handed out by the screen's scope.
 */
public final class IconPackModel {
}
