package app.core;

/** Told about an audio renderer's events. */
public interface AudioEventListener {
}
