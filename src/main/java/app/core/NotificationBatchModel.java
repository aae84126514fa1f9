package app.core;

/**
 * View model of the batched-notifications screen, handed out by the screen's scope.
 */
public final class NotificationBatchModel {
}
