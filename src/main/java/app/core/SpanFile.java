package app.core;

import androidx.media3.common.C;
import androidx.media3.datasource.cache.CacheSpan;

import java.io.File;

/** A cached span held in one file named "id.position.timestamp.v3.exo". */
public final class SpanFile extends CacheSpan {
    public SpanFile(String key, long position, long length, long lastTouchTimestamp, File file) {
        super(key, position, length, lastTouchTimestamp, file);
    }

    public static File cacheFile(File directory, int id, long position, long timestamp) {
        return new File(directory, id + "." + position + "." + timestamp + ".v3.exo");
    }

    /**
     * The span a cache file holds, or null when its name is not a span's or its id is unknown.
     * An unset lastTouchTimestamp (-9223372036854775807) takes the one in the name.
     */
    public static SpanFile fromFile(File file, long length, long lastTouchTimestamp, SpanIndex index) {
        String[] parts = file.getName().split("\\.");
        if (parts.length != 5 || !file.getName().endsWith(".v3.exo")) {
            return null;
        }
        try {
            String key = index.keyById.get(Integer.parseInt(parts[0]));
            long timestamp = lastTouchTimestamp == C.TIME_UNSET ? Long.parseLong(parts[2]) : lastTouchTimestamp;
            return key == null ? null : new SpanFile(key, Long.parseLong(parts[1]), length, timestamp, file);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
