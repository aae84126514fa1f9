package app.core;

/** Reads the colours of the at-a-glance styles. */
public interface ColorParser {
}
