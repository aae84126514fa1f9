package app.core;

/** Told when a Play services client connects or loses its connection. */
public interface ConnectionCallback {
}
