package app.core;

/** The app updater the registry hands out (KeyedSlot 27); the outdated-launcher dialog keeps it. */
public final class AppUpdater {
}
