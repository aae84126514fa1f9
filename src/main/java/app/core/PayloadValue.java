package app.core;

/** The payload a WrappedValue carries. */
public interface PayloadValue {
}
