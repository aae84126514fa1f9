package app.core;

/**
 * Posted work of the fast scrollbar. Kind 0 runs the repeating section tick; kind 1, posted when a
 * drag ends, marks the scrollbar as no longer active on the screen state (a drag's DOWN marked it
 * active).
 */
public final class UpdateRunnable implements Runnable {
    public final FastScrollController controller;
    public final int kind;

    public UpdateRunnable(FastScrollController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            controller.tickSectionUpdate();
        } else {
            controller.screenState.setActive(controller, false);
        }
    }
}
