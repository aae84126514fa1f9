package app.core;

/** A drawing scope of its own, which border drawing points at an offscreen bitmap's canvas. */
public final class CanvasScope extends DrawingScope {
}
