package app.core;

/** How a CollectionProcessor is to treat the items it is given. */
public interface ProcessingOptions {
}
