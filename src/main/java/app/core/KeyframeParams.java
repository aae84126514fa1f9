package app.core;

/**
 * A binding of TypeRegistry (Offset 22); ViewActionDispatcher resolves it and hands it on; nothing uses its members, so it holds none.
 */
public final class KeyframeParams {
}
