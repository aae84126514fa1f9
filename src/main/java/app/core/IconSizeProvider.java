package app.core;

/** Gives the size icons are shown at, in pixels. */
public interface IconSizeProvider {
    int getIconSize();

    default int iconSize() {
        return getIconSize();
    }
}
