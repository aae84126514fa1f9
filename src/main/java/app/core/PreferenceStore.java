package app.core;

/** The navigation node of a dialog that a DialogBuilder fills: its name, record and whether it is still pending. */
public final class PreferenceStore extends NavigationNode {
    public final DialogParams params;
    public final Action factory;
    public boolean showPending;
    public boolean hasInput;
    /** The navigation node the dialog belongs to, where its builder sets one. */
    public NavigationNode state;

    public PreferenceStore(DialogParams params, Action factory) {
        this.params = params;
        this.factory = factory;
    }

    @Override
    public Object compute(BaseActivity activity, kotlin.coroutines.Continuation continuation) {
        DialogBuilder builder = new DialogBuilder(this, activity, params.settings);
        factory.invoke(builder);
        // No dialog class in the tree shows a DialogBuilder yet, so nothing is shown.
        return null;
    }
}
