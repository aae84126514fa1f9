package app.core;

/** The tracks selected for a renderer; EMPTY selects none. */
public final class SelectionToken {
    public static final SelectionToken EMPTY = new SelectionToken();

    private SelectionToken() {
    }
}
