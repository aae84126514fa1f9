package app.core;

/**
 * The media player switch of the home widget sheet: while media can be controlled a tap stores
 * the opposite of SHOW_MEDIA_PLAYER; otherwise it changes nothing.
 */
public final class MediaPlayerListener implements DialogClickListener {
    public final boolean mediaEnabled;
    public final SettingsHolder holder;
    public final BottomSheetBuilder sheet;

    public MediaPlayerListener(boolean mediaEnabled, SettingsHolder holder, BottomSheetBuilder sheet) {
        this.mediaEnabled = mediaEnabled;
        this.holder = holder;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        if (mediaEnabled) {
            String key = "dralalio.launcher.key.SHOW_MEDIA_PLAYER";
            PreferencesUtils.putBoolean(holder.sharedPreferences, key, !holder.sharedPreferences.getBoolean(key, true));
        }
        return kotlin.Unit.INSTANCE;
    }
}
