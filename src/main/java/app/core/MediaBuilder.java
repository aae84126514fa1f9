package app.core;

/** What media sources are read through. */
public final class MediaBuilder {
}
