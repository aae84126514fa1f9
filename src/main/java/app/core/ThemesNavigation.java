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
     * Starts ThemesActivity from the view's context. page and source are passed by callers, but
     * what the screen does with them is not known yet, so they are not sent.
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
