package app.core;

import android.util.SparseArray;

/**
 * Reads a transport stream: payloadReaders holds the section reader of each stream id, and
 * pendingTableCount the tables still awaited.
 */
public final class StreamExtractor {
    public final SparseArray<SectionReader> payloadReaders = new SparseArray<>();
    public int pendingTableCount;
}
