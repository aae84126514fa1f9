package app.core;

import androidx.lifecycle.MutableLiveData;

/** The app-wide view state that the toolbar search observes through stateLive. */
public final class KeyStore {
    public final MutableLiveData stateLive = new MutableLiveData();
}
