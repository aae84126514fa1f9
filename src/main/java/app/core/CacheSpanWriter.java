/*
 * Writes cache data into span files and registers each finished file with the cache.
 * open(DataSpec) reserves a file for the range starting at the spec position plus writeOffset,
 * holding the cache's lock, and points outputStream at a reused 20480-byte BufferedOutput over
 * that file. close() flushes and closes the stream, then, again under the cache lock, turns the
 * file into a span, records it in the file index and content index, and wakes waiting threads.
 * Calls must alternate open then close, and fileLength must hold the bytes written since open()
 * reset it to zero.
 */
package app.core;

import androidx.media3.common.C;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.ContentMetadata;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheSpanWriter {
    public final FileCache2 cache;
    /**
     * Fixed at 5242880 bytes here; open() limits the span length by maxFileLength, not by this
     * field.
     */
    public final long defaultMaxFileLength;
    public BufferedOutput bufferedStream;
    public long fileLength;
    public File file;
    public DataSpec index;
    public long maxFileLength;
    public OutputStream outputStream;
    /**
     * Offset from dataSpec.position at which the next file begins; open() adds it to the position
     * and subtracts it from the requested length.
     */
    public long writeOffset;

    public CacheSpanWriter(FileCache2 fileCache) {
        this.cache = fileCache;
        defaultMaxFileLength = 5242880L;
    }

    public final void close() throws IOException {
        OutputStream outputStream = this.outputStream;
        if (outputStream == null) {
            return;
        }
        // If the flush fails, the partial file is deleted and the error rethrown, so an incomplete
        // span never reaches the cache.
        try {
            outputStream.flush();
        } catch (Throwable th) {
            ChannelMasks.closeQuietly(this.outputStream);
            this.outputStream = null;
            File file2 = this.file;
            this.file = null;
            file2.delete();
            throw th;
        }
        ChannelMasks.closeQuietly(this.outputStream);
        this.outputStream = null;
        File file = this.file;
        this.file = null;
        FileCache2 fileCache = this.cache;
        long writtenLength = this.fileLength;
        // Registers the finished file as a span of the cache.
        synchronized (fileCache) {
            // If the file no longer exists, nothing is registered; an existing file with zero
            // written bytes is deleted instead of becoming a span.
            if (file.exists()) {
                if (writtenLength == 0L) {
                    file.delete();
                    return;
                }
                SpanFile span = SpanFile.fromFile(file, writtenLength, C.TIME_UNSET, fileCache.index);
                SimpleContentMetadata content = fileCache.index.get(span.key);
                // The span's range must still be locked for this key, and when the content length
                // is known (not -1) the span must end within it.
                Preconditions2.checkState(content.isRangeLocked(span.position, span.length));
                long contentLength = ContentMetadata.getContentLength(content.metadata);
                if (contentLength != -1L) {
                    Preconditions2.checkState(span.position + span.length <= contentLength);
                }
                // The file index, when present, is updated before the span is added. An
                // IOException there or from store() is rethrown as Cache.CacheException.
                if (fileCache.fileIndex != null) {
                    String name = file.getName();
                    try {
                        fileCache.fileIndex.put(span.length, span.lastTouchTimestamp, name);
                    } catch (IOException e) {
                        throw new Cache.CacheException(e);
                    }
                }
                fileCache.addSpan(span);
                try {
                    fileCache.index.store();
                } catch (IOException e) {
                    throw new Cache.CacheException(e);
                }
                // Wakes threads waiting on the cache monitor now that a new span is present.
                fileCache.notifyAll();
                return;
            }
        }
    }

    public final void open(DataSpec dataSpec) throws Cache.CacheException, FileNotFoundException {
        long length = dataSpec.length;
        // A length of -1 means unknown and gives -1. Example: length 12,000,000, writeOffset
        // 5,242,880 and maxFileLength 5,242,880 give min(6,757,120, 5,242,880) = 5,242,880.
        long spanLength = length != -1 ? Math.min(length - this.writeOffset, this.maxFileLength) : -1L;
        FileCache2 fileCache = this.cache;
        String key = dataSpec.key;
        String defaultString = ChannelMasks.defaultString;
        long position = dataSpec.position + this.writeOffset;
        File file;
        synchronized (fileCache) {
            fileCache.ensureReady();
            SimpleContentMetadata simpleCacheSpan = fileCache.index.get(key);
            // The caller must already hold a lock on this range for the key, or the state check
            // fails.
            Preconditions2.checkState(simpleCacheSpan.isRangeLocked(position, spanLength));
            if (!fileCache.cacheDir.exists()) {
                FileCache2.ensureDirectory(fileCache.cacheDir);
                fileCache.initialize();
            }
            SpaceEvictor evictor = fileCache.evictor;
            if (spanLength != -1) {
                evictor.onStartFile(fileCache, spanLength);
            } else {
                evictor.getClass();
            }
            // Files are spread over ten subdirectories named 0 to 9, picked at random.
            File directory = new File(fileCache.cacheDir, Integer.toString(fileCache.random.nextInt(10)));
            if (!directory.exists()) {
                FileCache2.ensureDirectory(directory);
            }
            file = SpanFile.cacheFile(directory, simpleCacheSpan.id, position, System.currentTimeMillis());
        }
        this.file = file;
        FileOutputStream fileOutputStream = new FileOutputStream(this.file);
        BufferedOutput bufferedStream = this.bufferedStream;
        // The buffer is allocated on the first open and re-pointed at each later file.
        if (bufferedStream == null) {
            this.bufferedStream = new BufferedOutput(fileOutputStream, 20480);
        } else {
            bufferedStream.reset(fileOutputStream);
        }
        this.outputStream = this.bufferedStream;
        this.fileLength = 0L;
    }
}
