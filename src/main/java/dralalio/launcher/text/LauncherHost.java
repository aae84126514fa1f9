package dralalio.launcher.text;

import app.core.AppStateHolder;
import app.core.TextStyleSource;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the selection sheet's clicks act in: the scope its tasks run in, the app state its dialogs
 * are shown through, and the current text style.
 */
public final class LauncherHost {
    public final CoroutineScope coroutineScope;
    public final AppStateHolder stateHolder;
    public final TextStyleSource textStyle;

    public LauncherHost(CoroutineScope coroutineScope, AppStateHolder stateHolder, TextStyleSource textStyle) {
        this.coroutineScope = coroutineScope;
        this.stateHolder = stateHolder;
        this.textStyle = textStyle;
    }

    /** Shows the host's content again; the host keeps no content of its own to reload. */
    public void refresh() {
    }
}
