package app.core;

/** The options a CodedReader is made with; they must not be null. */
public interface FormatOptions {
}
