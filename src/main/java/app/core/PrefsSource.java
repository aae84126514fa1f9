package app.core;

/** A setting that is on or off. */
public interface PrefsSource {
    boolean isEnabled();
}
