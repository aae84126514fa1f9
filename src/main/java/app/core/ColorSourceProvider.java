package app.core;

/** Where the home screen's colours come from (ColorSourceProviderImpl). */
public interface ColorSourceProvider {
}
