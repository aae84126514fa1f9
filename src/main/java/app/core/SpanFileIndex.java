package app.core;

import java.util.HashMap;
import java.util.Map;

/** The length and last-touch time of each cache file, by file name; kept in memory. */
public final class SpanFileIndex {
    public final Map<String, long[]> entries = new HashMap<>();

    public void put(long length, long lastTouchTimestamp, String name) throws java.io.IOException {
        entries.put(name, new long[]{length, lastTouchTimestamp});
    }
}
