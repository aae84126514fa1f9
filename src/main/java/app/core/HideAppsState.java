package app.core;

/**
 * The hide-apps screen: the apps picked to hide, the search whose results are picked from
 * (pending), and the onboarding step it completes.
 */
public final class HideAppsState {
    public final AppSelectionHolder selection;
    public final AppStateHolder appState;
    public final OnboardingController onboarding;
    public QueryRequest pending;

    public HideAppsState(AppSelectionHolder selection, AppStateHolder appState, OnboardingController onboarding,
            QueryRequest pending) {
        this.selection = selection;
        this.appState = appState;
        this.onboarding = onboarding;
        this.pending = pending;
    }

    /** Makes the request the current search. */
    public final void submit(QueryRequest request) {
        this.pending = request;
    }
}
