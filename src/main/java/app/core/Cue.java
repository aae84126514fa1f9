package app.core;

import androidx.media3.common.C;

/**
 * A piece of subtitle text and the time span it shows for; endTime may be C.TIME_UNSET.
 */
public final class Cue implements TerminalAware {
    public final CharSequence text;
    public final long startTime;
    public final long endTime;
    /** What shows during the span: the text, as a list. */
    public final CueResult result;

    public Cue(CharSequence text, long startTime, long endTime) {
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
        this.result = new CueResult(new Object[] {text});
    }

    /** A cue with no end (C.TIME_UNSET) shows until the list ends. */
    @Override
    public final boolean isTerminal() {
        return endTime == C.TIME_UNSET;
    }
}
