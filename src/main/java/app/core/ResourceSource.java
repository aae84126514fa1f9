package app.core;

/** Where resources (fonts, files) are read from. */
public interface ResourceSource {
}
