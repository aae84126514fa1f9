package app.core;

/**
 * An ID3 text information frame: its id and its text values.
 */
public final class TextFrame extends Id3Frame {
    public final CueResult values;

    public TextFrame(String id, CueResult values) {
        super(id);
        this.values = values;
    }
}
