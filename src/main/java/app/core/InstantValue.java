package app.core;

/** An instant read from text. */
public interface InstantValue {
}
