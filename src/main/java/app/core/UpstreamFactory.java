package app.core;

import androidx.media3.datasource.DataSource;

/** Makes the upstream data sources that a cache source reads through. */
public interface UpstreamFactory extends DataSource.Factory {
}
