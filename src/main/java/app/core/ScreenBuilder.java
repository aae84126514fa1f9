package app.core;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Collects what a SharedPreferenceScreen is made of: its preferences in order and the screen's
 * own row. Resource ids of 0 mean none.
 */
public class ScreenBuilder {
    public String key;
    public SharedPreferences sharedPreferences;
    public final ArrayList preferenceList = new ArrayList();
    public final ArrayList defaultValues = new ArrayList();
    public boolean persistent = true;
    public boolean autoCommit = true;
    public int title;
    public int summary;
    public int order;
    public boolean enabled = true;
    public int icon;
    public String dependency;

    public ScreenBuilder(String key, SharedPreferences sharedPreferences) {
        this.key = key;
        this.sharedPreferences = sharedPreferences;
    }

    public void add(BasePreference preference) {
        this.preferenceList.add(preference);
    }

    public SharedPreferenceScreen build() {
        return new SharedPreferenceScreen(this);
    }
}
