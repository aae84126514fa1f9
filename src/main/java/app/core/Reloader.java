package app.core;

/** Loads its content again; the result's type is the loader's own. */
public interface Reloader {
    Object load();
}
