package app.core;

/** A settings facet a settings holder hands out; callers cast it to the one they read. */
public interface PreferenceSource {
}
