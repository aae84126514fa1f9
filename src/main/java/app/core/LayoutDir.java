package app.core;

/** The direction a layout runs in. */
public enum LayoutDir {
    LTR,
    RTL
}
