package app.core;

/**
 * A piece of subtitle text and the time span it shows for; endTime may be C.TIME_UNSET.
 */
public final class Cue {
    public final CharSequence text;
    public final long startTime;
    public final long endTime;

    public Cue(CharSequence text, long startTime, long endTime) {
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
