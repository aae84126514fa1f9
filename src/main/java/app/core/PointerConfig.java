package app.core;

/** Settings of pointer input; the defaults are all there is. */
public final class PointerConfig {
}
