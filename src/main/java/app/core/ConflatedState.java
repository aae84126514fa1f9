package app.core;

/** What a fragment's request asks its activity for; its members are not known yet. */
public abstract class ConflatedState {
}
