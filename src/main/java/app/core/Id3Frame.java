package app.core;

/**
 * One ID3 frame, named by its four-character id (e.g. "CHAP", "TIT2").
 */
public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
