package app.core;

/** A polling service the registry hands out. */
public interface Poller {
}
