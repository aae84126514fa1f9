/*
 * Keeps the assistant's on/off flag in a field that is read once at construction, and writes
 * changes back to shared preferences; autocorrect is read again on each call.
 */
package app.core;

import android.content.SharedPreferences;

/** The icon assistant's settings kept in shared preferences. */
public final class IconAssistantPreferences implements IconAssistantSettings {
    public final SharedPreferences preferences;
    public boolean assistantEnabled;

    public IconAssistantPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.assistantEnabled = preferences.getBoolean("icon_assistant_enabled", false);
    }

    public boolean isAutocorrectEnabled() {
        return preferences.getBoolean("icon_assistant_autocorrect", true);
    }

    public void setAssistantEnabled(boolean enabled) {
        this.assistantEnabled = enabled;
        // The field changes at once, while apply() stores the value in the background.
        preferences.edit().putBoolean("icon_assistant_enabled", enabled).apply();
    }
}
