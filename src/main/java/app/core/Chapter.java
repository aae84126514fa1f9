package app.core;

/**
 * A metadata entry that marks a chapter of a media item.
 */
public interface Chapter {
}
