package app.core;

/** Loads the labels of the search list's rows. */
public interface ListUpdater {
}
