package app.core;

import android.animation.Animator;

/**
 * A task posted to run later; {@code kind} selects the work done on {@code target}.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
                // Starts the reveal animator once the view is laid out.
                ((Animator) this.target).start();
                return;
            default:
                throw new IllegalStateException("Unknown task kind: " + this.kind);
        }
    }
}
