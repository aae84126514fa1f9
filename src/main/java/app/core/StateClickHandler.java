package app.core;

/**
 * The button of a "nothing picked" dialog that goes on without a pick (kind 0: no favourites,
 * NoFavoritesState; kind 1: no hidden apps, HideAppsState): it completes the onboarding step
 * the way a pick would. The button itself closes the dialog (DialogBuilder.setPositiveButton).
 */
public final class StateClickHandler implements DialogClickListener {
    public final Object state;
    public final int kind;

    public StateClickHandler(Object state, Object completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object result, Object values) {
        if (this.kind == 0) {
            NoFavoritesState noFavorites = (NoFavoritesState) this.state;
            noFavorites.onboarding.setFlag(true, noFavorites.step);
        } else {
            // The same step flag SearchScreenPresenter.maybeNavigate sets when apps were picked.
            ((HideAppsState) this.state).onboarding.setFlag(true, 8L);
        }
        return kotlin.Unit.INSTANCE;
    }
}
