package app.core;

/** The direction a layout reads in: left to right or right to left. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
