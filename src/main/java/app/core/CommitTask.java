package app.core;

import java.util.ArrayList;
import java.util.Collections;

/** A task posted to the main thread; kind tells which work it does on its target. */
public final class CommitTask implements Runnable {
    public final int kind;
    public final Object target;

    public CommitTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 23: {
                // Hands the items added since the last post to the current search screen at once.
                SearchScreenPresenter presenter = (SearchScreenPresenter) target;
                ArrayList added = new ArrayList(presenter.pendingItems);
                presenter.pendingItems.clear();
                ScreenController controller = presenter.controller;
                if (controller != null) {
                    controller.submitItems(added, Collections.emptyList());
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown commit task kind: " + kind);
        }
    }
}
