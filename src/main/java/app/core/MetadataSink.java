package app.core;

/** Receives the metadata a metadata renderer reads. */
public interface MetadataSink {
}
