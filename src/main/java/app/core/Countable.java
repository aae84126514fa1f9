package app.core;

/** Marks a group of entries that can be walked. */
public interface Countable {
}
