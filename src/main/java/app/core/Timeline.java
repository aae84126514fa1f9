package app.core;

/** What an animation or layer is timed by; a spring animation keeps it as its completion. */
public class Timeline {
    /** The fonts its text is drawn with, by name. */
    public final java.util.Map<String, FontEntry> fontEntries = new java.util.LinkedHashMap<>();
}
