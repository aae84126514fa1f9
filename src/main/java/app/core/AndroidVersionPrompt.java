package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Tells that updates stopped for this Android version; it can show the options or be dismissed. */
public final class AndroidVersionPrompt {
    public final Context context;
    public final SharedPreferences preferences;

    public AndroidVersionPrompt(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public void showOptions() {
        LaunchUtils.openLink(context, "https://help.app.example/article/android-version-unsupported");
    }

    /** Remembers the dismissal, so the prompt is not shown again. */
    public void dismiss() {
        preferences.edit().putBoolean("android_version_prompt_dismissed", true).apply();
    }
}
