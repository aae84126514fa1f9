package app.core;

/**
 * A stored record: its code and its mode.
 */
public final class Record {
    public final int code;
    public final int mode;

    public Record(int code, int mode) {
        this.code = code;
        this.mode = mode;
    }
}
