package app.core;

/** What a fragment's request asks its activity for; nothing reads its members, so it has none. */
public abstract class ConflatedState {
}
