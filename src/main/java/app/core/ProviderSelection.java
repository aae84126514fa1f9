package app.core;

import android.view.KeyEvent;

/** A sheet that takes the keys typed while it is in front. */
public interface ProviderSelection extends SettingsStoreHolder {
    /** Whether the sheet used the key; by default it does not. */
    default boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
