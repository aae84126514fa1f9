package app.core;

import android.view.View;

/**
 * The theme settings screen, as far as its pro tip dialog uses it: the tip leads to the
 * predefined themes (openPredefinedThemes), and is remembered as seen once closed.
 */
public final class ThemeSettingsScreen {
    public final Action openPredefined;
    public boolean proTipSeen;

    public ThemeSettingsScreen(Action openPredefined) {
        this.openPredefined = openPredefined;
    }

    public void openPredefinedThemes(View view) {
        this.proTipSeen = true;
        openPredefined.invoke(view);
    }

    public void onProTipClosed() {
        this.proTipSeen = true;
    }
}
