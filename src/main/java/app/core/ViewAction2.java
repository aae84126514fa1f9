package app.core;

/** A content block: the action it runs, whether it is tracked, and its key. */
public final class ViewAction2 {
    public final Object action;
    public final boolean tracked;
    public final int key;

    public ViewAction2(Object action, boolean tracked, int key) {
        this.action = action;
        this.tracked = tracked;
        this.key = key;
    }
}
