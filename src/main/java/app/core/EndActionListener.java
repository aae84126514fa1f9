package app.core;

import android.view.View;

/**
 * Runs when a view animation ends. Kind 1: the search box has slid out, so it is made INVISIBLE,
 * which lets ToolbarSearchController park it above the screen.
 */
public final class EndActionListener implements Runnable {
    public final int kind;
    public final Object target;

    public EndActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((ToolbarSearchController) target).getSearchBox().setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }
}
