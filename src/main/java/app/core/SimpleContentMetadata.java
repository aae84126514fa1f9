package app.core;

import androidx.media3.datasource.cache.DefaultContentMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** The cached content of one key: its id, metadata, spans and the ranges locked for writing. */
public final class SimpleContentMetadata {
    public final int id;
    public final String key;
    public DefaultContentMetadata metadata = DefaultContentMetadata.EMPTY;
    public final TreeSet<SpanFile> spans = new TreeSet<>();
    /** {position, length} pairs; a length of -1 runs to the end. */
    public final List<long[]> lockedRanges = new ArrayList<>();

    public SimpleContentMetadata(int id, String key) {
        this.id = id;
        this.key = key;
    }

    /** Whether one locked range covers length bytes from position (-1: to the end). */
    public boolean isRangeLocked(long position, long length) {
        for (long[] range : lockedRanges) {
            if (range[0] <= position && (range[1] == -1 || (length != -1 && position + length <= range[0] + range[1]))) {
                return true;
            }
        }
        return false;
    }
}
