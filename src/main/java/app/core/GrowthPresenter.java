package app.core;

import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;

/** Presents the growth features to turn on; its work runs in scope. */
public final class GrowthPresenter {
    public final CoroutineScope scope;

    public GrowthPresenter(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Turns on the chosen features. */
    public void apply(GrowthFeatures features, Collection chosen) {
        features.enable(chosen);
    }
}
