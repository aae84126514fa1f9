package app.core;

/** A canvas that draw scopes draw on. */
public interface GraphicsCanvas {
}
