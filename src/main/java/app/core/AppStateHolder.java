package app.core;

/**
 * The app's navigation state: the screen or dialog shown over the current activity (kept by
 * ScreenTracker). The static forms take the holder first.
 */
public interface AppStateHolder {
    /** Shows the dialog that the block builds. */
    void showDialog(Action block);

    /** Closes the current screen if it belongs to the given host (any host when null). */
    void closeScreen(Object host);

    /** Shows the dialog (a DialogBuilder's) that the block builds. */
    static void dispatch(AppStateHolder holder, Action block) {
        ((ScreenTracker) holder).createScreenState(null, block);
    }

    /** Shows the dialog that the block builds (the confetti overlay's follow-up). */
    static void fetch(AppStateHolder holder, Action block) {
        holder.showDialog(block);
    }

    /** Shows the dialog that the update builds for the host. */
    static void update(AppStateHolder holder, Action update) {
        holder.showDialog(update);
    }

    /** Closes the current screen of the host when close is set; mask tells which trailing arguments were defaults. */
    static void compareAndUpdate(AppStateHolder holder, Object host, boolean close, Object extra, int mask) {
        if (close) {
            holder.closeScreen(host);
        }
    }
}
