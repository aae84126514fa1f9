package app.core;

/** The content set on a view: the callback, with the view's flags and the event that set it. */
public final class LifecycleAction2 {
    public final ViewFlags flags;
    public final ViewEvent event;
    public final ViewAction callback;

    public LifecycleAction2(ViewFlags flags, ViewEvent event, ViewAction callback) {
        this.flags = flags;
        this.event = event;
        this.callback = callback;
    }
}
