package app.core;

import androidx.media3.common.C;
import androidx.media3.datasource.cache.Cache;

import java.io.File;
import java.util.Random;

/** A cache of media on disk: spans of content by key, one file each, under cacheDir. */
public final class FileCache2 {
    public final File cacheDir;
    public final SpaceEvictor evictor;
    public final SpanIndex index = new SpanIndex();
    /** Null when no file index is kept. */
    public SpanFileIndex fileIndex;
    public final Random random = new Random();
    public Cache.CacheException initializationException;
    public long totalSpace;

    public FileCache2(File cacheDir, SpaceEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
    }

    /** Throws the error that the last initialization met, if any. */
    public synchronized void ensureReady() throws Cache.CacheException {
        if (initializationException != null) {
            throw initializationException;
        }
    }

    /** Makes cacheDir and adds the span files found under it whose content is known. */
    public void initialize() {
        try {
            ensureDirectory(cacheDir);
        } catch (Cache.CacheException e) {
            initializationException = e;
            return;
        }
        File[] directories = cacheDir.listFiles();
        for (File directory : directories == null ? new File[0] : directories) {
            File[] files = directory.listFiles();
            for (File file : files == null ? new File[0] : files) {
                SpanFile span = SpanFile.fromFile(file, file.length(), C.TIME_UNSET, index);
                if (span != null) {
                    addSpan(span);
                }
            }
        }
        initializationException = null;
    }

    public static void ensureDirectory(File directory) throws Cache.CacheException {
        if (!directory.mkdirs() && !directory.isDirectory()) {
            throw new Cache.CacheException("Failed to create cache directory: " + directory);
        }
    }

    public void addSpan(SpanFile span) {
        index.getOrAdd(span.key).spans.add(span);
        totalSpace += span.length;
    }

}
