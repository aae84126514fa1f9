package app.core;

/** A value observers read the latest of. */
public interface LiveValue {
    Object getValue();
}
