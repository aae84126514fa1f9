package app.core;

/** The scale corner sizes are given in (dp). */
public final class ShapeScale {
}
