package app.core;

public final class TimedAction implements Action {
    public final Dispatcher dispatcher;
    public final long start, end;
    public final CollectionsFactory factory;

    public TimedAction(SimpleDispatcher dispatcher, long start, long end, CollectionsFactory factory) {
        this.dispatcher = dispatcher;
        this.start = start;
        this.end = end;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object obj) {
        // The scope is cleared first so earlier drawing does not remain under the frame animated
        // from start to end.
        DrawScope scope = (DrawScope) obj;
        scope.clear();
        Animator.animate(scope, dispatcher, start, end, 0.0f, factory, 104);
        return UnitMarker.INSTANCE;
    }
}
