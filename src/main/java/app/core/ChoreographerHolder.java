package app.core;

import android.view.Choreographer;

/** Holds the choreographer that frame callbacks are posted to. */
public final class ChoreographerHolder {
    public final Choreographer choreographer;

    public ChoreographerHolder(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
