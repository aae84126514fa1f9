package app.core;

/**
 * View model of the access-denied screen, handed out by the screen's scope.
 */
public final class AccessDeniedModel {
}
