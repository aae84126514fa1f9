package app.core;

/** System events: items removed and configuration changes. */
public interface SystemEvents {
}
