package app.core;

/** Recomputes the icon sizes when the icon size setting changes. */
public interface IconSizeController {
    void updateIconSizes();
}
