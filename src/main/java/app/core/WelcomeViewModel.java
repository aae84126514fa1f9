package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The welcome screen's state: its scope and the job of the dialog it shows, if any. */
public final class WelcomeViewModel {
    public final CoroutineScope scope;
    public Job dialogJob;

    public WelcomeViewModel(CoroutineScope scope) {
        this.scope = scope;
    }
}
