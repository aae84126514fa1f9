package app.core;

import android.content.Context;

/**
 * What a settings screen is shown in: the context and the app state that shows its dialogs.
 */
public final class SettingsHost {
    public final Context context;
    public final AppStateHolder appState;

    public SettingsHost(Context context, AppStateHolder appState) {
        this.context = context;
        this.appState = appState;
    }
}
