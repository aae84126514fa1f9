package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.themes.ThemesActivity;

/** Opens the themes screen from a view. */
public final class ThemesNavigation {
    private ThemesNavigation() {
    }

    /**
     * Starts ThemesActivity from the view's context. page and source are not sent: the themes
     * screen lists the stored themes whatever page or source it was opened for.
     */
    public static void open(ThemesActivityCompanion companion, View view, int page, int source) {
        Context context = view.getContext();
        Intent intent = new Intent(context, ThemesActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
