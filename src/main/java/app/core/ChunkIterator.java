package app.core;

/** Walks chunks of media: next moves on, and the values are the current chunk's start and end. */
public interface ChunkIterator {
    boolean next();

    long getFirstValue();

    long getLastValue();
}
