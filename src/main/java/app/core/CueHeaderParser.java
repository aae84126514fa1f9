package app.core;

import androidx.media3.common.text.Cue;

/**
 * Collects a WebVTT cue's settings (line, position, size, vertical) as WebvttParserUtil reads
 * them, and its text; build hands them to a CueBuilder.
 */
public final class CueHeaderParser {
    public CharSequence text;
    public float line = Cue.DIMEN_UNSET;
    public int lineType = Cue.TYPE_UNSET;
    public float position = Cue.DIMEN_UNSET;
    public float size = 1.0f;
    public int verticalType = Cue.TYPE_UNSET;

    public CueBuilder build() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        builder.line = line;
        builder.lineType = lineType;
        builder.position = position;
        builder.size = size;
        builder.verticalType = verticalType;
        return builder;
    }
}
