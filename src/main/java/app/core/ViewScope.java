package app.core;

/** The scope a view's suspending click handler runs in (LauncherSuspendLambda takes it unused). */
public interface ViewScope {
}
