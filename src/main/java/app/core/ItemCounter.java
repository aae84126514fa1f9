package app.core;

/** Counts the rows a sheet's adapter shows. */
public interface ItemCounter {
}
