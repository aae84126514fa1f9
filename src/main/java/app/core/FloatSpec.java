package app.core;

/** An animation spec for float values. */
public interface FloatSpec {
}
