package app.core;

/** Something whose content can be read. */
public interface ReadableSource {
    Object read();
}
