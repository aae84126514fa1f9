package app.core;

/** The tint a gradient or hatching pack is drawn with. */
public enum AnyconsTint {
    DEFAULT
}
