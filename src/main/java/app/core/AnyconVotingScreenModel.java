package app.core;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The model of the screen where the user votes on Anycons: where it gets the active icon pack, the
 * icon size and resources, and whether icons are themed.
 */
public final class AnyconVotingScreenModel {
    public final Object iconPackProvider;
    public final Object iconSizeProvider;
    public final Object resourcesProvider;
    public final StateFlow<Boolean> themedIconsEnabled;

    public AnyconVotingScreenModel(Object iconPackProvider, Object iconSizeProvider, Object resourcesProvider,
            StateFlow<Boolean> themedIconsEnabled) {
        this.iconPackProvider = iconPackProvider;
        this.iconSizeProvider = iconSizeProvider;
        this.resourcesProvider = resourcesProvider;
        this.themedIconsEnabled = themedIconsEnabled;
    }
}
