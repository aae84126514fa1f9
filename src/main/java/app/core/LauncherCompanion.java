package app.core;

import android.content.Context;

import dralalio.launcher.core.LauncherApplication;

/** LauncherApplication's companion: initialize starts the program in a process that lacks it. */
public final class LauncherCompanion {
    public static void initialize(Context context) {
        LauncherApplication.initialize(context);
    }
}
