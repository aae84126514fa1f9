package app.core;

/** Makes the HTTP data sources that media and downloads are read through. */
public interface HttpDataSourceFactory {
}
