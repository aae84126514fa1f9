package app.core;

/** The permission checker the registry hands out (EventQueue 13, ScreenSlot 15), also filed as InstallTracker. */
public final class PermissionChecker implements InstallTracker {
}
