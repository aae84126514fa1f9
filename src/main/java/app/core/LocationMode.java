package app.core;

/** Where the weather location comes from: the device's position, or a place the user fixed. */
public enum LocationMode {
    DYNAMIC,
    FIXED
}
