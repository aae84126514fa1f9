/*
 * Holds a store, key and default for one preference. get reads through the subclass's readValue.
 * set writes through writeValue into a fresh editor, then applies it.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * One stored preference: subclasses say how the value is read from and written to the store.
 */
public abstract class PreferenceBase {
    public final SharedPreferences prefs;
    public final String key;
    /**
     * Kept for subclasses; get and set here never read it.
     */
    public final Object defaultValue;

    public PreferenceBase(SharedPreferences prefs, String key, Object defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public abstract void writeValue(SharedPreferences.Editor editor, Object value);

    public abstract Object readValue(SharedPreferences prefs);

    public final Object get() {
        return readValue(this.prefs);
    }

    public final void set(Object value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        writeValue(editor, value);
        // Without this call the editor's change would be dropped; the write to disk happens
        // asynchronously.
        editor.apply();
    }
}
