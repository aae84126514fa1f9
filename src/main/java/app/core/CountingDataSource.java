/*
 * Wraps an upstream media3 DataSource and forwards every call to it, while recording the uri of
 * the last open, its response headers and a running count of bytes read. Neither open nor close
 * resets the count, so it totals every read over the wrapper's life.
 */
package app.core;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Reads through another data source, keeping the last opened uri, its headers and the bytes read. */
public final class CountingDataSource implements DataSource {
    public final DataSource upstream;
    public Uri lastOpenedUri = Uri.EMPTY;
    public Map<String, List<String>> lastResponseHeaders = Collections.emptyMap();
    public long bytesRead;

    public CountingDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // The requested uri is recorded first, so it is kept even if upstream.open throws; the
        // finally block then prefers the upstream's own non-null uri.
        lastOpenedUri = dataSpec.uri;
        lastResponseHeaders = Collections.emptyMap();
        try {
            return upstream.open(dataSpec);
        } finally {
            Uri uri = upstream.getUri();
            if (uri != null) {
                lastOpenedUri = uri;
            }
            lastResponseHeaders = upstream.getResponseHeaders();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = upstream.read(buffer, offset, length);
        // End of input (-1) and zero-length reads leave the count unchanged.
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
