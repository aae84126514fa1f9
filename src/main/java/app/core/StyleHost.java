package app.core;

/** What hosts the at-a-glance styles list; read through {@link StyleAdapterContract#getHost()}. */
public interface StyleHost {
}
