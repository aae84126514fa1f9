package app.core;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

/**
 * Implementations may fail with parsing, data-source, cache-sink, encoding or interrupt errors
 * rather than returning a count.
 */
public interface StreamReader {
    /**
     * Reads up to {@code readLength} bytes into {@code buffer}, starting at index {@code offset}.
     */
    int read(byte[] buffer, int offset, int readLength)
            throws ParserException, DataSourceException, CacheDataSink.CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException;
}
