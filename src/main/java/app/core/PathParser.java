package app.core;

/** The remote sections the at-a-glance styles screen is built with. */
public interface PathParser {
}
