package app.core;

/** Logs the failures to inflate an at-a-glance style's row. */
public interface InflaterExceptionLogger {
}
