package app.core;

/** Leaves a loading dialog (kind 2: the analytics-privacy one): its cancel button closes it. */
public final class LoadingExitAction implements DialogClickListener {
    public final LoadingState state;
    public final int kind;

    public LoadingExitAction(LoadingState state, Object completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object result, Object values) {
        if (dialog instanceof NavigationNode) {
            ((NavigationNode) dialog).close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
