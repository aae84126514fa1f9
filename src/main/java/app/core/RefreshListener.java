package app.core;

/** Told when the device configuration (such as the locale) of a {@link DefaultConfigSource} changes. */
public interface RefreshListener {
    Object onRefresh(kotlin.coroutines.Continuation continuation);
}
