package app.core;

/** Something a launched item can open a screen on. */
public interface ScanStore {
}
