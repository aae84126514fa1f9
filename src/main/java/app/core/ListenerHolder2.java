package app.core;

import androidx.media3.common.FlagSet;

/** One listener of a ListenerSet2 with the event flags collected for it since it was last told. */
public final class ListenerHolder2 {
    public final Object listener;
    public FlagSet.Builder builder = new FlagSet.Builder();
    public boolean needsNotify;
    public boolean released;

    public ListenerHolder2(Object listener) {
        this.listener = listener;
    }
}
