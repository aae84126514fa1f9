package app.core;

/**
 * A binding that ViewActionDispatcher's factories resolve and hand on; nothing uses its members,
 * so it holds none.
 */
public final class SharedScreenService {
}
