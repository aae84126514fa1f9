package app.core;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/** Hands players the factory that opens their media data (files, content and network). */
public final class DataSourceProvider {
    public final DataSource.Factory dataSourceFactory;

    public DataSourceProvider(Context context) {
        this.dataSourceFactory = new DefaultDataSource.Factory(context);
    }
}
