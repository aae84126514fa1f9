package app.core;

import androidx.lifecycle.MediatorLiveData;

/**
 * The app-wide view state that the toolbar search observes through stateLive: whether the search
 * box is enabled, which it is while the presenter shows the search screen (the list it filters).
 */
public final class KeyStore {
    public final MediatorLiveData stateLive = new MediatorLiveData();

    public KeyStore(SearchScreenPresenter presenter) {
        stateLive.addSource(presenter.screenLiveData, mode -> stateLive.setValue(mode == LauncherState.SEARCH));
    }
}
