package app.core;

/** Handed out by the registry; the popup dialog reads its text style through it. */
public interface FileSystem {
}
