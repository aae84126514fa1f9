package app.core;

import android.content.Context;
import android.view.ViewGroup;

/** What the confetti overlay works with: the screen's container, its context and its view model. */
public final class LeaderboardController {
    public final ViewGroup container;
    public final Context context;
    public final AppStateHolder viewModel;

    public LeaderboardController(ViewGroup container, Context context, AppStateHolder viewModel) {
        this.container = container;
        this.context = context;
        this.viewModel = viewModel;
    }
}
