package app.core;

/** Marks a class that holds the parts a source is built from (PackNameReader). */
public interface Holder {
}
