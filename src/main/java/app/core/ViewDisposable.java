package app.core;

import android.view.View;

/** Undoes a view effect when its composition leaves, picked by kind: 2 lets the screen turn off again. */
public final class ViewDisposable implements Runnable {
    public final int kind;
    public final View view;

    public ViewDisposable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                view.setKeepScreenOn(false);
                break;
            default:
                throw new IllegalStateException("ViewDisposable has no kind " + kind);
        }
    }
}
