/*
 * Loads one resource and parses it. load resets the counting source, opens a stream over it for
 * the spec, hands the parser the uri the source last opened together with the stream, stores what
 * the parser returns, and then closes the stream.
 */
package app.core;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;

/** Loads one resource and parses it; result holds what the parser made of it. */
public final class ParsingLoad implements Loader.Loadable {
    public final long loadTaskId;
    public final DataSpec dataSpec;
    public final int type;
    public final CountingDataSource dataSource;
    public final ParsingLoadable.Parser<?> parser;
    public volatile Object result;

    public ParsingLoad(DataSource upstream, DataSpec dataSpec, int type, ParsingLoadable.Parser<?> parser) {
        // Each load gets a new id when it is built, not each call to load.
        this.loadTaskId = LoadEventInfo.getNewId();
        this.dataSpec = dataSpec;
        this.type = type;
        this.dataSource = new CountingDataSource(upstream);
        this.parser = parser;
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public void load() throws IOException {
        // Resetting the count means bytesRead covers only this load.
        dataSource.bytesRead = 0;
        DataSourceInputStream inputStream = new DataSourceInputStream(dataSource, dataSpec);
        try {
            inputStream.open();
            // The uri is read after open, so it is the one this load opened.
            result = parser.parse(dataSource.lastOpenedUri, inputStream);
        } finally {
            // The stream closes even when parsing throws; result then keeps its earlier value.
            inputStream.close();
        }
    }
}
